/*
 * Wraps a native text-effect parameter through a raw pointer, owning it only when built with
 * ownership. Owning instances register a static cleanup Runnable with a Cleaner, and delete() runs
 * it early. The Runnable zeroes its pointer after freeing, so the native object is freed at most
 * once. getCPtr hands other wrappers the live address, or zero once the object is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextEffectParam extends ActionParam {

  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient  CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273312).a) {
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

  private static final class CustomCleanupWrapper implements Runnable {

    protected transient boolean swigCMemOwn;
    public transient long cPtr;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273292).a) {
        return;
      }
      if (this.cPtr != 0) {
        if (this.swigCMemOwn){
          this.swigCMemOwn = false;
          UpdateTextEffectParam.deleteInner(cPtr);
        }
        this.cPtr = 0;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 273291).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.cPtr = cPtr;
    }

  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273299).a) {
      return;
    }
    UpdateTextEffectParamModuleJNI.delete_UpdateTextEffectParam(cPtr);
  }

  public UpdateTextEffectParam(){
    this(UpdateTextEffectParamModuleJNI.new_UpdateTextEffectParam(), true);
    if (changeQuickRedirect == null) {
      return;
    }
    PatchProxy.a(this, changeQuickRedirect, false, 273316);
  }

  public UpdateTextEffectParam(final long cPtr, final boolean cMemoryOwn){
    // The base class receives the upcast pointer rather than cPtr.
    super(UpdateTextEffectParamModuleJNI.UpdateTextEffectParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273293).a) {
      return;
    }
    this.swigCPtr = cPtr;
    if(cMemoryOwn){
      cleanupWrap = new UpdateTextEffectParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateTextEffectParamModuleJNI.createCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Returns 0 for null. An owning wrapper reports its cleanup Runnable's pointer, which is zero
   * once delete() or the Cleaner has freed the object; a non-owning one reports swigCPtr, which
   * delete() zeroes. For example, an owned param after delete() yields 0.
   */
  public static long getCPtr(UpdateTextEffectParam obj){
    if (obj == null){
      return 0;
    }
    if (obj.cleanupWrap == null){
      return obj.swigCPtr;
    }
    return obj.cleanupWrap.cPtr;
  }
}
