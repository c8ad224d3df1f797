/*
 * Wraps a native delete-words-videos parameter as an ActionParam and gives the parent the upcast
 * address. An owning instance registers a CustomCleanupWrapper with a Cleaner. delete() runs that
 * wrapper directly, so native memory is freed once, either on request or after the object becomes
 * unreachable. getCPtr reads the wrapper's address when a wrapper exists, so it reports 0 after
 * freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteWordsVideosParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static nested and holding only an address and a flag, so it keeps no reference that would stop
   * the Cleaner from firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206858).a)
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            DeleteWordsVideosParam.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
        }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 206857).a) {
        this.swigCMemOwn = own;
        this.swigCPtr = ptr;
      }
    }
  }

  /**
   * With a wrapper the result tracks cleanup: address P before freeing, 0 after; without one it is
   * swigCPtr; a null param gives 0.
   */
  public static long getCPtr(DeleteWordsVideosParam param) {
    return (param == null) ? 0L : ((param.cleanupWrap != null) ? param.cleanupWrap.swigCPtr : param.swigCPtr);
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 206864).a)
      DeleteWordsVideosParamModuleJNI.delete_DeleteWordsVideosParam(ptr);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206861).a) {
      if (this.swigCPtr != 0L) {
        // ownership flag inherited from ActionParam
        if (this.swigCMemOwn) {
          // Cleared first, so calling delete() again cannot run the wrapper twice.
          this.swigCMemOwn = false;
          if (this.cleanupWrap != null)
            this.cleanupWrap.run();
        }
        // Zeroed whether or not this instance owned the memory.
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  public DeleteWordsVideosParam() {
    this(DeleteWordsVideosParamModuleJNI.new_DeleteWordsVideosParam(), true);
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206869).a);
  }

  public DeleteWordsVideosParam(long ptr, boolean own) {
    // The parent receives the address as converted by the native upcast, not the raw one.
    super(DeleteWordsVideosParamModuleJNI.DeleteWordsVideosParam_SWIGUpcast(ptr), own, false);
    ChangeQuickRedirect changeQuickRedirect = DeleteWordsVideosParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr,
      own, this, changeQuickRedirect, false, 206859).a) {
      this.swigCPtr = ptr;
      // Only owning instances get a wrapper and a Cleaner registration; non-owning ones never free
      // the native memory.
      if (own) {
        this.cleanupWrap = new CustomCleanupWrapper(ptr, own);
        DeleteWordsVideosParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }
}
