/*
 * Wraps a native player size struct by pointer and, when owned, hands a static nested Runnable to
 * NetworkPlayerDefinesModuleJNI.registerCleaner along with this object. That Runnable copies the
 * pointer and ownership flag instead of referring to the wrapper, and calling it deletes the
 * native struct once, after which it is a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class playerSize {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  public static ChangeQuickRedirect changeQuickRedirect;

  public playerSize(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290877).a) {
      return;
    }

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // With cMemoryOwn false no wrapper is created and cleanupWrap stays null, so this class never
    // frees the borrowed struct.
    if (cMemoryOwn)
      NetworkPlayerDefinesModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
      cleanupWrap = null;
  }

  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290876).a) {
        return;
      }

      long ptr = this.swigCPtr;
      if (ptr != 0) {
        // The flag is dropped before deletePlayerSize, and the pointer is zeroed afterwards, so
        // any second run skips the delete.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          playerSize.deletePlayerSize(ptr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290875).a) {
        return;
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  public playerSize() {
    // The default constructor allocates a native size struct and marks it owned, which registers
    // the cleanup wrapper.
    this(NetworkPlayerDefinesModuleJNI.new_playerSize(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290887).a) {
      return;
    }

  }

  public static void deletePlayerSize(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290883).a) {
      return;
    }

    NetworkPlayerDefinesModuleJNI.delete_playerSize(cPtr);
  }
}
