/*
 * Wraps a native player message struct by pointer and, when owned, frees it through a static
 * nested Runnable handed to NetworkPlayerDefinesModuleJNI.registerCleaner together with this
 * object. The Runnable holds only the pointer and the ownership flag, so it keeps no reference to
 * the wrapper, and its run frees the struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class playerMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  public static ChangeQuickRedirect changeQuickRedirect;

  public playerMessage(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290853).a) {
      return;
    }

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // A borrowed pointer (cMemoryOwn false) gets no wrapper, so nothing in this class ever frees
    // it.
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290852).a) {
        return;
      }

      long ptr = this.swigCPtr;
      if (ptr != 0) {
        // Repeated runs do nothing: the first clears the flag and zeroes the pointer, so the next
        // one fails the ptr != 0 check.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          playerMessage.deletePlayerMessage(ptr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290851).a) {
        return;
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  public playerMessage() {
    // Allocates a fresh native message and takes ownership of it, so a cleanup wrapper is
    // registered.
    this(NetworkPlayerDefinesModuleJNI.new_playerMessage__SWIG_0(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290874).a) {
      return;
    }

  }

  public static void deletePlayerMessage(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290859).a) {
      return;
    }

    NetworkPlayerDefinesModuleJNI.delete_playerMessage(cPtr);
  }
}
