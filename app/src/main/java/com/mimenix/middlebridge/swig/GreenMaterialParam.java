/*
 * Wraps a native green-material parameter in a Java handle built on ActionParam. The constructor
 * gives ActionParam the base-class upcast of the raw pointer. When this handle owns the native
 * memory, it registers a CustomCleanupWrapper so the native object is freed once the handle is
 * unreachable. delete() frees it eagerly through the same wrapper, and the wrapper's own flags
 * make any later run do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GreenMaterialParam extends ActionParam {
  /**
   * Patch hook: while null, every method runs its normal body; when set, any call whose PatchProxy
   * result reports it handled skips that body.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GreenMaterialParam(long swigCPtr, boolean cMemoryOwn) {
    super(GreenMaterialParamModuleJNI.GreenMaterialParam_SWIGUpcast(swigCPtr), cMemoryOwn, false);
    if (quickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, quickRedirect, false, 221884).a) {
      this.swigCPtr = swigCPtr;
      if (cMemoryOwn) {
        GreenMaterialParamModuleJNI.registerCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(swigCPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Static nested class that holds only copies of the pointer and ownership flag, so the cleaner's
   * reference to it never keeps the owning GreenMaterialParam reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 221882).a) {
        if (this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            GreenMaterialParam.delete(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221881).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 221894).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static void delete(long cPtr) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 221886).a) {
      GreenMaterialParamModuleJNI.delete_GreenMaterialParam(cPtr);
    }
  }

  public GreenMaterialParam() {
    this(GreenMaterialParamModuleJNI.new_GreenMaterialParam(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221897).a) {
    }
  }
}
