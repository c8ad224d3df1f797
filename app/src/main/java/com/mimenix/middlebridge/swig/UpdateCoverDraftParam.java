/*
 * Java handle for a native cover-draft parameter object, layered on ActionParam. The constructor
 * stores the raw address and hands the upcast address to the superclass. For owned memory it also
 * registers a CustomCleanupWrapper with the Cleaner. delete() and the Cleaner both free through
 * that wrapper, which zeroes its pointer so the native delete happens once. Unlike the request
 * wrappers, it keeps no separate ownership flag and relies on the swigCMemOwn inherited from
 * ActionParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverDraftParam extends ActionParam {
  /**
   * Raw address of this object. The superclass holds the upcast form.
   */
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static so that it holds no reference to the outer object, which would otherwise stay reachable
   * and keep the Cleaner from firing.
   */
  private static final class CustomCleanupWrapper implements Runnable { public transient long swigCPtr;

    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 269442).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269443).a) {
        long j = this.swigCPtr;
        // The zero check makes a second run, such as the Cleaner firing after delete(), do
        // nothing.
        if (j != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            UpdateCoverDraftParam.deleteInner(j);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  public UpdateCoverDraftParam(long j, boolean z) {
    super(UpdateCoverDraftParamModuleJNI.UpdateCoverDraftParam_SWIGUpcast(j), z, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 269444).a) {
      this.swigCPtr = j;
      // Non-owned instances, such as those returned by UpdateCoverDraftReqStruct.getParams, get no
      // wrapper, so collecting them never deletes native memory.
      if (z) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
        this.cleanupWrap = customCleanupWrapper;
        UpdateCoverDraftParamModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }

  /**
   * Returns 0 for null. An owned instance reads the wrapper's pointer, which is 0 once the wrapper
   * has run. A non-owned instance reads swigCPtr.
   */
  public static long getCPtr(UpdateCoverDraftParam updateCoverDraftParam) {
    long j;
    if (updateCoverDraftParam == null) {
      j = 0;
    } else if (updateCoverDraftParam.cleanupWrap != null) {
      j = updateCoverDraftParam.cleanupWrap.swigCPtr;
    } else {
      j = updateCoverDraftParam.swigCPtr;
    }
    return j;
  }

  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 269449).a) {
      UpdateCoverDraftParamModuleJNI.delete_UpdateCoverDraftParam(j);
    }
  }

  public UpdateCoverDraftParam() {
    this(UpdateCoverDraftParamModuleJNI.new_UpdateCoverDraftParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269452).a) {
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCoverDraftParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269447).a) {
      if (this.swigCPtr != 0) {
        // swigCMemOwn is not declared in this class, so this is ActionParam's flag. It is cleared
        // before the wrapper runs, which marks this handle as released.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
        }
        this.swigCPtr = 0;
      }
      // The base part is released after this class's own pointer has been cleared.
      super.delete();
    }
  }
}
