/*
 * Wraps a native request object that carries one SegmentScaleParam field and lets Java read and
 * replace that field through JNI calls. The struct keeps its own native pointer, and the parent
 * DraftReqStruct gets an upcast pointer to the same object. When the struct owns its memory, a
 * static nested CustomCleanupWrapper holding only the pointer is registered with a cleaner.
 * delete() runs that same wrapper, so the native free happens at most once, whichever path comes
 * first. All methods except getCPtr first check changeQuickRedirect and stop early when the result
 * of PatchProxy.a has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScaleSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;
  /**
   * Pointer used by the params accessors; delete() sets it to 0, after which the release body is
   * skipped.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Null when the struct does not own its memory; otherwise it holds the same pointer as the
   * cleaner, and getCPtr reads it so a freed object reports 0.
   */
  private transient ScaleSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

  public ScaleSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The parent gets the upcast pointer rather than cPtr, so base-class calls see the base part
    // of the same native object.
    super(ScaleSegmentModuleJNI.ScaleSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250653).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only an owning struct gets a wrapper and a cleaner, so dropping a non-owning one never frees
    // the native object.
    if (cMemoryOwn) {
      // The wrapper is a static nested class holding copies of the pointer and flag, with no
      // reference to this, so the struct can still become unreachable and let the cleaner fire.
      this.cleanupWrap = new ScaleSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      ScaleSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  public ScaleSegmentReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 250655).a) {
      // the delegated constructor already did the work
    }
  }
  
  public ScaleSegmentReqStruct() {
    // Allocates a fresh native object and owns it, so delete() or the cleaner later frees it.
    this(ScaleSegmentModuleJNI.new_ScaleSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250659).a) {
      // the delegated constructor already did the work
    }
  }
  
  /**
   * Static so the cleaner's wrapper can free by pointer without holding the struct.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250657).a)
      return; 
    ScaleSegmentModuleJNI.delete_ScaleSegmentReqStruct(cPtr);
  }
  
  public SegmentScaleParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 250660);
      if (patchProxyResult.a)
        return (SegmentScaleParam)patchProxyResult.b; 
    } 
    // Passing this along with the raw pointer keeps the proxy reachable for the length of the
    // native call.
    long l = ScaleSegmentModuleJNI.ScaleSegmentReqStruct_params_get(this.swigCPtr, this);
    // A 0 pointer maps to null; otherwise the field is wrapped with ownership false, so the
    // returned object is not marked as its owner.
    return (l == 0L) ? null : new SegmentScaleParam(l, false);
  }
  
  public static long getCPtr(ScaleSegmentReqStruct struct) {
    // Null gives 0. With a wrapper, the wrapper's pointer is used, and run() zeroes it: an owning
    // struct at 4096 returns 4096 before delete() and 0 after. Without a wrapper, the struct's own
    // field is returned.
    return (struct == null) ? 0L : ((struct.cleanupWrap != null) ? (struct.cleanupWrap).swigCPtr : struct.swigCPtr);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 250658);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public void setParams(SegmentScaleParam params) {
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 250656).a)
      return; 
    ScaleSegmentModuleJNI.ScaleSegmentReqStruct_params_set(this.swigCPtr, this, SegmentScaleParam.getCPtr(params), params);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 250652).a)
      return; 
    // Both flags are set so delete() and the cleaner agree; after a call with false, run() only
    // zeroes the pointer and skips deleteInner. A struct built without ownership has no wrapper,
    // so only the flags change and no cleaner is added.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null)
      (this.cleanupWrap).swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ScaleSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250654).a)
      return; 
    // A repeated delete() finds the pointer 0 and goes straight to super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        // run() clears its own flag before freeing, so a cleaner firing later finds swigCPtr 0 and
        // frees nothing.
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250651).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before deleteInner, so delete() followed by the cleaner frees the
          // object once.
          this.swigCMemOwn = false;
          ScaleSegmentReqStruct.deleteInner(this.swigCPtr);
        } 
        // The pointer is zeroed even when not owned, so getCPtr then returns 0.
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250650).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
