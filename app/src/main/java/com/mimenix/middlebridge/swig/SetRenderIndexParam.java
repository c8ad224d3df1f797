/*
 * Holds a native parameter object by pointer and frees it when this instance owns it. An owning
 * instance creates a CustomCleanupWrapper registered with a Cleaner, so the native object is
 * released by delete() or after this object becomes unreachable. A non-owning instance, such as
 * the one SetRenderIndexReqStruct.getParams returns, only views memory held elsewhere. Ownership
 * is read from the inherited swigCMemOwn field, not from a field of this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetRenderIndexParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Raw native address used by getCPtr and delete; the superclass holds the upcast form instead.
   */
  private transient long swigCPtr;

  public SetRenderIndexParam() {
    // Allocates a new native object and takes ownership, so a Cleaner registration follows in the
    // two-argument constructor.
    this(SetRenderIndexParamModuleJNI.new_SetRenderIndexParam(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 257768).a) {
      // Hotfix dispatch only; nothing else to do here.
    }
  }

  /**
   * Static and free of any reference to the outer object, so the Cleaner can fire once the outer
   * object becomes unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 257755).a) {
        long cPtr = this.swigCPtr;
        // A zeroed pointer makes later runs no-ops, so delete() followed by the Cleaner frees the
        // object only once.
        if (cPtr != 0) {
          if (this.swigCMemOwnDerived) {
            this.swigCMemOwnDerived = false;
            SetRenderIndexParam.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 257754).a) {
        this.swigCMemOwnDerived = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ActionParam
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 257763).a) {
      if (this.swigCPtr != 0) {
        // The inherited flag is cleared first, but the wrapper checks its own flag, so it still
        // frees the object here and zeroes its pointer. That leaves nothing for the Cleaner to
        // free.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static long getCPtr(SetRenderIndexParam setRenderIndexParam) {
    if (setRenderIndexParam == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = setRenderIndexParam.cleanupWrap;
    // Owned instances report the wrapper's pointer, which is 0 after cleanup; non-owned ones
    // return the field.
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.swigCPtr;
    }
    return setRenderIndexParam.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 257758).a) {
      SetRenderIndexParamModuleJNI.delete_SetRenderIndexParam(cPtr);
    }
  }

  public SetRenderIndexParam(long cPtr, boolean cMemOwn) {
    // The superclass gets the pointer from the native upcast call; cPtr itself is kept below.
    super(SetRenderIndexParamModuleJNI.SetRenderIndexParam_SWIGUpcast(cPtr), cMemOwn, false);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 257756).a) {
      this.swigCPtr = cPtr;
      // Only owned objects get a wrapper and Cleaner; views such as those from getParams have
      // cleanupWrap null.
      if (cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
        this.cleanupWrap = customCleanupWrapper;
        SetRenderIndexParamModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        this.cleanupWrap = null;
      }
    }
  }
}
