/*
 * Wraps a native duration-update parameter that derives from ActionParam and ties the native
 * object's lifetime to the Java object. The constructors store the derived address and, for an
 * owning instance, register a static cleanup wrapper with a Cleaner. delete() and the Cleaner both
 * free the object through that wrapper. getCPtr hands the current address to the JNI accessors.
 * Unlike the sibling wrappers, the ownership flag lives in ActionParam, not in this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDurationParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived native address. ActionParam is given a separately upcast address.
   */
  private transient long swigCPtr;
  private transient UpdateDurationParam.CustomCleanupWrapper cleanupWrap;

  public UpdateDurationParam() {
    this(UpdateDurationParamModuleJNI.new_UpdateDurationParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateDurationParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270056).a) {
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateDurationParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270048).a) {
      if (this.swigCPtr != 0L) {
        // ownership flag is inherited from ActionParam
        if (this.swigCMemOwn) {
          // The shared flag is cleared before the wrapper runs. The wrapper checks only its own
          // copy of the flag, so the native object is still freed.
          this.swigCMemOwn = false;
          UpdateDurationParam.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
          if (cleanupWrap != null) {
            cleanupWrap.run();
          }
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  /**
   * Returns 0 for null. Otherwise it prefers the wrapper's address, which run() zeroes, so a freed
   * instance yields 0. A non-owning instance has no wrapper and yields its stored address.
   */
  public static long getCPtr(UpdateDurationParam param) {
    long cPtr;
    if (param == null) {
      cPtr = 0L;
    } else {
      UpdateDurationParam.CustomCleanupWrapper cleanupWrap = param.cleanupWrap;
      cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : param.swigCPtr;
    }

    return cPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateDurationParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270051).a) {
      UpdateDurationParamModuleJNI.delete_UpdateDurationParam(cPtr);
    }
  }

  public UpdateDurationParam(long swigCPtr, boolean swigCMemOwn) {
    // The ownership flag goes to ActionParam together with the upcast address; the third argument
    // is passed through as false.
    super(UpdateDurationParamModuleJNI.UpdateDurationParam_SWIGUpcast(swigCPtr), swigCMemOwn, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateDurationParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 270047).a) {
      this.swigCPtr = swigCPtr;
      if (swigCMemOwn) {
        // Registration happens only for owning instances, so a borrowed native object is never
        // freed from this side.
        UpdateDurationParamModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateDurationParam.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  /**
   * Keeps its own address and flag, so cleanup can still run after the outer object has been
   * collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateDurationParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270046).a) {
      } else {
        // Zeroing the address after the first run makes every later call a no-op, whether it comes
        // from delete() or from the Cleaner.
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            UpdateDurationParam.deleteInner(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }

      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateDurationParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 270045).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }
  }
}
