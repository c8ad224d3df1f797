/*
 * Wraps a native delete-web-cover-asset parameter as an ActionParam and passes the upcast address
 * to the parent. An owning instance registers a CustomCleanupWrapper with a Cleaner. delete() runs
 * that wrapper early, so native memory is freed once, either explicitly or after the object
 * becomes unreachable. getCPtr reads the wrapper's address when a wrapper exists, so it turns 0
 * after freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteWebCoverAssetParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Holds only the address and an ownership flag, never the outer object, so the Cleaner can fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206839).a)
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            DeleteWebCoverAssetParam.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
        }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 206838).a) {
        this.swigCMemOwn = own;
        this.swigCPtr = ptr;
      }
    }
  }

  /**
   * Non-owning instances have no wrapper and report swigCPtr; owned ones report the wrapper's
   * address, which is 0 after cleanup.
   */
  public static long getCPtr(DeleteWebCoverAssetParam param) {
    return (param == null) ? 0L : ((param.cleanupWrap != null) ? param.cleanupWrap.swigCPtr : param.swigCPtr);
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = DeleteWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 206845).a)
      DeleteWebCoverAssetParamModuleJNI.delete_DeleteWebCoverAssetParam(ptr);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DeleteWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206843).a) {
      if (this.swigCPtr != 0L) {
        // ownership flag inherited from ActionParam
        if (this.swigCMemOwn) {
          // Cleared before the wrapper runs, so a repeated delete() skips freeing.
          this.swigCMemOwn = false;
          if (this.cleanupWrap != null)
            this.cleanupWrap.run();
        }
        // Zeroed even when not owned, so later calls see no live address.
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  public DeleteWebCoverAssetParam() {
    this(DeleteWebCoverAssetParamModuleJNI.new_DeleteWebCoverAssetParam(), true);
    ChangeQuickRedirect changeQuickRedirect = DeleteWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206848).a);
  }

  public DeleteWebCoverAssetParam(long ptr, boolean own) {
    // The parent receives the address after the native upcast to its ActionParam view.
    super(DeleteWebCoverAssetParamModuleJNI.DeleteWebCoverAssetParam_SWIGUpcast(ptr), own, false);
    ChangeQuickRedirect changeQuickRedirect = DeleteWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr,
      own, this, changeQuickRedirect, false, 206840).a) {
      this.swigCPtr = ptr;
      // Only owning instances get a wrapper; its ownership flag is set here and nothing in this
      // class changes it later.
      if (own) {
        this.cleanupWrap = new CustomCleanupWrapper(ptr, own);
        DeleteWebCoverAssetParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }
}
