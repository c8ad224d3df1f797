/*
 * Wraps a native update-text-effect request through a raw pointer and exposes its params field,
 * keeping its own ownership flag apart from the base request's. An owning instance registers a
 * static cleanup Runnable with a Cleaner. delete() runs it early, and swigSetCMemOwn copies
 * ownership changes into it, so the native request is freed at most once. getParams returns
 * non-owning views of the nested param.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextEffectReqStruct extends DraftReqStruct {

  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  private transient long swigCPtr;
  /**
   * Ownership flag for this derived layer, tracked separately from the base class's.
   */
  private transient boolean swigCMemOwnDerived;
  private transient  CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273325).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived ){
        if (cleanupWrap != null){
          cleanupWrap.run();
        }
      }
      this.swigCMemOwnDerived = false;
      this.swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean t){
    if (changeQuickRedirect != null && PatchProxy.a(t, this, changeQuickRedirect, false, 273322).a) {
      return;
    }
    this.swigCMemOwnDerived = t;
    if (cleanupWrap != null){
      cleanupWrap.swigCMemOwn = t;
    }
    super.swigSetCMemOwn(t);
  }

  private static final class CustomCleanupWrapper implements Runnable {

    protected transient boolean swigCMemOwn;
    public transient long cPtr;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273321).a) {
        return;
      }
      if (this.cPtr != 0) {
        if (this.swigCMemOwn){
          this.swigCMemOwn = false;
          UpdateTextEffectReqStruct.deleteInner(cPtr);
        }
        this.cPtr = 0;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 273320).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.cPtr = cPtr;
    }

  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273327).a) {
      return;
    }
    UpdateTextEffectModuleJNI.delete_UpdateTextEffectReqStruct(cPtr);
  }

  public UpdateTextEffectReqStruct(){
    this(UpdateTextEffectModuleJNI.new_UpdateTextEffectReqStruct(), true);
    if (changeQuickRedirect == null) {
      return;
    }
    PatchProxy.a(this, changeQuickRedirect, false, 273330);
  }

  public UpdateTextEffectReqStruct(final long cPtr){
    // A pointer passed alone is taken as owned.
    this(cPtr, true);
    if (changeQuickRedirect == null) {
      return;
    }
    PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273326);
  }

  public UpdateTextEffectReqStruct(final long cPtr, final boolean cMemoryOwn){
    // The base class receives the smart-pointer upcast of cPtr.
    super(UpdateTextEffectModuleJNI.UpdateTextEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273323).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if(cMemoryOwn){
      cleanupWrap = new UpdateTextEffectReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateTextEffectModuleJNI.createCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer(){
    if (changeQuickRedirect != null){
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273329);
            if (proxy.a) {
                return proxy.h;
            }
    }
    return UpdateTextEffectReqStruct.getCPtr(this);
  }

  public void setParams(UpdateTextEffectParam params){
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 273328).a) {
      return;
    }
    // Passing null params sends a zero pointer, since getCPtr maps null to 0.
    UpdateTextEffectModuleJNI.UpdateTextEffectReqStruct_params_set(this.swigCPtr, this, UpdateTextEffectParam.getCPtr(params), params);
  }

  public UpdateTextEffectParam getParams(){
          PatchProxyResult result;
    // getter method
    if (changeQuickRedirect != null && (result = PatchProxy.a(this, changeQuickRedirect, false, 273324)).a) {
      return (UpdateTextEffectParam) result.b;
    }
    long l = UpdateTextEffectModuleJNI.UpdateTextEffectReqStruct_params_get(this.swigCPtr, this);
    // The returned wrapper does not own the nested param, so dropping it never frees native
    // memory; a zero pointer yields null.
    return l == 0? null : new UpdateTextEffectParam(l, false);
  }

  /**
   * Returns 0 for null. An owning wrapper reports its cleanup Runnable's pointer, which is zero
   * once freed, and a non-owning one reports swigCPtr.
   */
  public static long getCPtr(UpdateTextEffectReqStruct obj){
    if (obj == null){
      return 0;
    }
    if (obj.cleanupWrap == null){
      return obj.swigCPtr;
    }
    return obj.cleanupWrap.cPtr;
  }
}
