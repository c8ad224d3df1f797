/*
 * Wraps a native keyframe-update parameter block as an ActionParam subclass. The class stores the
 * derived pointer itself and gives ActionParam the upcast pointer. An owning instance gets a
 * CustomCleanupWrapper, registered through UpdateCommonKeyframeParamModuleJNI.registerCleaner, so
 * the block is freed by delete() or else after the object becomes phantom reachable. Both routes
 * go through the wrapper's run(), which frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCommonKeyframeParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269269).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          if (this.cleanupWrap != null)
            this.cleanupWrap.run(); 
        } 
        this.swigCPtr = 0L;
      } 
      super.delete();
      return;
    } 
  }

  private transient long swigCPtr;

  private transient UpdateCommonKeyframeParam.CustomCleanupWrapper cleanupWrap;

  public UpdateCommonKeyframeParam() {
    // Allocates a fresh native block and owns it.
    this(UpdateCommonKeyframeParamModuleJNI.new_UpdateCommonKeyframeParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269272).a);
  }

  /**
   * An owning instance returns the wrapper's cPointer, which reads 0 once freed. Otherwise it
   * returns swigCPtr, and 0 for null.
   */
  public static long getCPtr(UpdateCommonKeyframeParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else if (param.cleanupWrap != null) {
      l = param.cleanupWrap.cPointer;
    } else {
      l = param.swigCPtr;
    } 
    return l;
  }

  /**
   * Static, so the cleanup wrapper can free the block from a raw pointer alone.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269261).a)
      UpdateCommonKeyframeParamModuleJNI.delete_UpdateCommonKeyframeParam(cPtr); 
  }

  public UpdateCommonKeyframeParam(long cPtr, boolean cMemoryOwn) {
    super(UpdateCommonKeyframeParamModuleJNI.UpdateCommonKeyframeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269255).a) {
      this.swigCPtr = cPtr;
      // Non-owning views, such as those from UpdateCommonKeyframeReqStruct.getParams, get no
      // wrapper and are never freed from Java.
      if (cMemoryOwn) {
        this
          .cleanupWrap = new UpdateCommonKeyframeParam.CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
        UpdateCommonKeyframeParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
      return;
    } 
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long cPointer;

    protected transient boolean ownsMemory;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269254).a) {
        long l = this.cPointer;
        if (l != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            UpdateCommonKeyframeParam.deleteInner(l);
          } 
          this.cPointer = 0L;
        } 
        return;
      } 
    }

    public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 269253).a) {
        this.ownsMemory = ownsMemory;
        this.cPointer = cPointer;
        return;
      } 
    }
  }
}
