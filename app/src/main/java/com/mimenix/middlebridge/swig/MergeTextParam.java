/*
 * Wraps a native MergeTextParam handle that serves as the params of a merge-text request. An
 * owning instance registers a CustomCleanupWrapper, so the native object is freed through
 * deleteInner by delete() or after garbage collection. getCPtr gives the handle that
 * MergeTextReqStruct.setParams passes to native code. Instances returned by
 * MergeTextReqStruct.getParams are non-owning and never free the native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeTextParam extends ActionParam {
  /**
   * This class declares no ownership flag of its own; delete() reads the swigCMemOwn inherited
   * from a superclass.
   */
  private transient long swigCPtr;
  private transient MergeTextParam.CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Keeps its own handle and flag without an outer reference, so the Cleaner's referent can become
   * unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long paramLong, boolean paramBoolean) {
      ChangeQuickRedirect changeQuickRedirect = MergeTextParam.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 233832).a)) {
        this.swigCMemOwn = paramBoolean;
        this.swigCPtr = paramLong;
      }
    }

    @Override
    public final void run()
    {
      ChangeQuickRedirect changeQuickRedirect = MergeTextParam.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 233833).a)) {
        return;
      }
      // Once run, the pointer is 0, so a later call from delete() or the Cleaner skips the native
      // delete.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MergeTextParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
  }

  public MergeTextParam(long paramLong, boolean paramBoolean) {
    // The superclass receives the upcast handle, paramBoolean and false, while this class stores
    // only the raw paramLong.
    super(MergeTextParamModuleJNI.MergeTextParam_SWIGUpcast(paramLong), paramBoolean, false);
    ChangeQuickRedirect changeQuickRedirect = MergeTextParam.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 233834).a)) {
      this.swigCPtr = paramLong;
      // Only owning instances get a wrapper. For non-owning ones, cleanupWrap stays null and
      // getCPtr falls back to swigCPtr.
      if (paramBoolean) {
        MergeTextParamModuleJNI.registerCleaner(this, this.cleanupWrap = new MergeTextParam.CustomCleanupWrapper(paramLong, paramBoolean));
      } else
        this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect changeQuickRedirect = MergeTextParam.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 233848).a)) {
      if (this.swigCPtr != 0L) {
        // The inherited flag is cleared before the wrapper runs. Whether the native object is
        // actually freed depends on the wrapper's own swigCMemOwn, which was set when the wrapper
        // was constructed.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MergeTextParam.CustomCleanupWrapper localCustomCleanupWrapper = this.cleanupWrap;
          if (localCustomCleanupWrapper != null)
            localCustomCleanupWrapper.run();
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  public static long getCPtr(MergeTextParam paramMergeTextParam)
  {
    long cPtr;
    // Returns 0 for null. An owning instance gives its wrapper's pointer, which becomes 0 after
    // delete(). A non-owning instance from getParams gives the handle it was built with.
    if (paramMergeTextParam == null)
        cPtr = 0L;
    else {
        CustomCleanupWrapper localCustomCleanupWrapper = paramMergeTextParam.cleanupWrap;
        cPtr = localCustomCleanupWrapper != null ? localCustomCleanupWrapper.swigCPtr : paramMergeTextParam.swigCPtr;
    }
    return cPtr;
  }

  /**
   * Frees by raw handle through MergeTextParamModuleJNI, so the wrapper can call it without the
   * outer object.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = MergeTextParam.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramLong, null, changeQuickRedirect, true, 233838).a))
      MergeTextParamModuleJNI.delete_MergeTextParam(paramLong);
  }

  public MergeTextParam() {
    // Allocates a new native params object that this instance owns and will free.
    this(MergeTextParamModuleJNI.new_MergeTextParam(), true);
    ChangeQuickRedirect changeQuickRedirect = MergeTextParam.changeQuickRedirect;
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 233852).a))
      return;
  }
}
