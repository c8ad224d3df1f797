/*
 * Wraps a native text-layer request object holding one SegmentScaleParam, with JNI getters and
 * setters for that field. The parent DraftReqStruct receives an upcast pointer, and this class
 * keeps the derived pointer plus an ownership flag. For owned memory, a static
 * CustomCleanupWrapper is registered with the cleaner, and delete() reuses it, so the native free
 * runs at most once. Most methods return early when changeQuickRedirect is set and the result of
 * PatchProxy.a has its a flag set; getCPtr does not check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScaleTextLayerReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;
  /**
   * Cleared to 0 by delete(); the params accessors pass it to native code.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only for owning instances; getCPtr prefers its pointer, which run() zeroes after
   * freeing.
   */
  private transient ScaleTextLayerReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public ScaleTextLayerReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer gives the parent the base part of the same native object.
    super(ScaleTextLayerModuleJNI.ScaleTextLayerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250678).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // A borrowed pointer registers nothing, so this class never frees it.
    if (cMemoryOwn) {
      // The wrapper copies the pointer and flag instead of referencing this, which lets the struct
      // become unreachable so the cleaner can fire.
      this.cleanupWrap = new ScaleTextLayerReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      ScaleTextLayerModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  public ScaleTextLayerReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 250680).a) {
      // the delegated constructor already did the work
    }
  }
  
  public ScaleTextLayerReqStruct() {
    // A newly allocated native request, owned by this wrapper.
    this(ScaleTextLayerModuleJNI.new_ScaleTextLayerReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250684).a) {
      // the delegated constructor already did the work
    }
  }
  
  /**
   * Called from the wrapper's run() only when it still owns the pointer.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250682).a)
      return; 
    ScaleTextLayerModuleJNI.delete_ScaleTextLayerReqStruct(cPtr);
  }
  
  public SegmentScaleParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 250685);
      if (patchProxyResult.a)
        return (SegmentScaleParam)patchProxyResult.b; 
    } 
    // this rides along with the pointer so the proxy cannot be collected mid-call.
    long l = ScaleTextLayerModuleJNI.ScaleTextLayerReqStruct_params_get(this.swigCPtr, this);
    // A 0 pointer becomes null; otherwise the wrapper is created with ownership false, so it is
    // not marked as owner of the field.
    return (l == 0L) ? null : new SegmentScaleParam(l, false);
  }
  
  public static long getCPtr(ScaleTextLayerReqStruct struct) {
    // Example: an owning struct at 8192 reports 8192 until delete() runs the wrapper, then 0; a
    // non-owning struct reports its own field, and null reports 0.
    return (struct == null) ? 0L : ((struct.cleanupWrap != null) ? (struct.cleanupWrap).swigCPtr : struct.swigCPtr);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 250683);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public void setParams(SegmentScaleParam params) {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 250681).a)
      return; 
    // The param's raw pointer goes to native code, and the param object itself stays reachable for
    // the call.
    ScaleTextLayerModuleJNI.ScaleTextLayerReqStruct_params_set(this.swigCPtr, this, SegmentScaleParam.getCPtr(params), params);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 250677).a)
      return; 
    // Keeping the wrapper flag in step decides whether a later run() frees or only zeroes; with no
    // wrapper, only the flags change.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null)
      (this.cleanupWrap).swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250679).a)
      return; 
    // Repeated calls see 0 here and only run super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        // Running the shared wrapper zeroes its pointer, so the cleaner's later call is a no-op.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250676).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // The flag drops before deleteInner, so the free happens once even if run() is called
          // twice.
          this.swigCMemOwn = false;
          ScaleTextLayerReqStruct.deleteInner(this.swigCPtr);
        } 
        // Zeroed in both cases, which makes getCPtr report 0 afterwards.
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250675).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
