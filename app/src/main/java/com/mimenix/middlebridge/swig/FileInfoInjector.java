/*
 * Wraps a native object reached through a raw pointer. The no-argument constructor creates that
 * object through the JNI bridge and takes ownership of it. When the wrapper owns the native
 * memory, it hands a static nested Runnable holding a copy of the pointer to
 * CloudDraftModuleJNI.setupCleanup, and that Runnable frees the native object at most once through
 * deleteInner. Each method first checks the static changeQuickRedirect hook and returns early when
 * PatchProxy.a reports the call was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FileInfoInjector {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public FileInfoInjector(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = FileInfoInjector.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212038).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    
    // Only an owning wrapper gets a cleanup action; a borrowed pointer (cMemoryOwn false) is never
    // freed from Java.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CloudDraftModuleJNI.setupCleanup(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }
  
  /**
   * Static so that it holds no reference to the outer object, whose reachability decides when
   * cleanup runs.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212020).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212021).a) {
        return;
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native delete and the pointer is zeroed after it, so
          // any further call to run finds nothing left to free.
          this.swigCMemOwn = false;
          FileInfoInjector.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    };
  };
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = FileInfoInjector.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212027).a) {
      return;
    }
    CloudDraftModuleJNI.delete_FileInfoInjector(cPtr);
  }

  public FileInfoInjector() {
    // A freshly created native pointer is always owned here, so cleanup is registered for it.
    this(CloudDraftModuleJNI.new_FileInfoInjector(), true);
    ChangeQuickRedirect changeQuickRedirect = FileInfoInjector.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212059).a) {
    }
  }
}
