/*
 * Wraps a native StickerAnimInfo struct with no Java base class, using swigCPtr and swigCMemOwn
 * for the address and ownership. All of its native calls go through AdapterParamModuleJNI. An
 * owning instance hands a static cleanup Runnable, together with itself, to setupCleanup, and that
 * Runnable frees the struct through deleteNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StickerAnimInfo {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  /**
   * Records whether this wrapper is responsible for freeing the struct. It is copied into the
   * cleanup Runnable, which keeps its own flag from then on.
   */
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public StickerAnimInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262357).a) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        // Passes both this instance and the Runnable to setupCleanup and also keeps the Runnable
        // in cleanupWrapper.
        AdapterParamModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262355).a) {
        long pointer = swigCPtr;
        if (pointer != 0) {
          // The flag is cleared before the native delete, so repeated runs free the address only
          // once and afterwards see a zero address.
          if (swigCMemOwn) {
            swigCMemOwn = false;
            StickerAnimInfo.deleteNative(pointer);
          }
          swigCPtr = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 262354).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  /**
   * Frees without any ownership check; only the Runnable's flag prevents a second free.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262362).a) {
      AdapterParamModuleJNI.delete_StickerAnimInfo(cPtr);
    }
  }

  public StickerAnimInfo() {
    // Allocates a new native struct through AdapterParamModuleJNI and takes ownership of it.
    this(AdapterParamModuleJNI.new_StickerAnimInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262373).a) {
    }
  }
}
