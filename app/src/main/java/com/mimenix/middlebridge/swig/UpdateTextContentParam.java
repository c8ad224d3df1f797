/*
 * Wraps a native text-content parameter through a raw pointer, owning it only when built with
 * ownership. An owning instance registers a static cleanup Runnable with a Cleaner, so the native
 * object is freed when the wrapper becomes unreachable, and delete() runs the same Runnable early.
 * Because the Runnable zeroes its pointer after freeing, the native delete runs at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextContentParam extends ActionParam {

  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient  CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273280).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn ){
        this.swigCMemOwn = false;
        if (cleanupWrap != null){
          cleanupWrap.run();
        }
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Static so it holds no reference to the outer wrapper, which would otherwise stay reachable and
   * never be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    protected transient boolean swigCMemOwn;
    public transient long cPtr;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273269).a) {
        return;
      }
      if (this.cPtr != 0) {
        if (this.swigCMemOwn){
          this.swigCMemOwn = false;
          UpdateTextContentParam.deleteInner(cPtr);
        }
        this.cPtr = 0;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 273268).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.cPtr = cPtr;
    }

  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273272).a) {
      return;
    }
    UpdateTextContentParamModuleJNI.delete_UpdateTextContentParam(cPtr);
  }

  public UpdateTextContentParam(){
    this(UpdateTextContentParamModuleJNI.new_UpdateTextContentParam(), true);
    if (changeQuickRedirect == null) {
      return;
    }
    PatchProxy.a(this, changeQuickRedirect, false, 273282);
  }

  public UpdateTextContentParam(final long cPtr, final boolean cMemoryOwn){
    // The base class gets the upcast pointer, which may differ from cPtr.
    super(UpdateTextContentParamModuleJNI.UpdateTextContentParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273270).a) {
      return;
    }
    this.swigCPtr = cPtr;
    if(cMemoryOwn){
      cleanupWrap = new UpdateTextContentParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateTextContentParamModuleJNI.createCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }
}
