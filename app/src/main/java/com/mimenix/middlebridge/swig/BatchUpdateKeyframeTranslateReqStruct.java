/*
 * Wraps a native request that carries a BatchSegmentTranslateParam for a batch keyframe translate
 * draft action. The constructor hands DraftReqStruct an upcast address and keeps the raw one.
 * Owned instances register a CustomCleanupWrapper, so the native request is deleted once when it
 * becomes unreachable; delete() and swigSetCMemOwn act on that same wrapper. getParams and
 * setParams move the params object through the module's native getter and setter, and
 * getObjPointer exposes the current address to base-class code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchUpdateKeyframeTranslateReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public BatchUpdateKeyframeTranslateReqStruct(long cPtr, boolean cMemOwn) {
    super(BatchUpdateKeyframeTranslateModuleJNI.BatchUpdateKeyframeTranslateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198243).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemOwn;
      if (cMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        // The cleanup wrapper copies the address and flag, so the registered action does not keep
        // this request reachable.
        BatchUpdateKeyframeTranslateModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198239).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198240).a)
        return; 
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before deleting and the address is zeroed after, so a repeat run
          // from delete() or the cleaner skips the native delete.
          this.swigCMemOwn = false;
          BatchUpdateKeyframeTranslateReqStruct.deleteInner(ptr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 198241).a)
      return; 
    // run() checks the wrapper's own flag, not swigCMemOwnDerived, so it must be updated too.
    // Setting false here stops the registered cleaner from deleting the native request. The base
    // class is updated last.
    this.swigCMemOwnDerived = cMemOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cMemOwn; 
    super.swigSetCMemOwn(cMemOwn);
  }
  
  public BatchUpdateKeyframeTranslateReqStruct(long cPtr) {
    // The single-argument form always takes ownership of cPtr.
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 198245).a);
  }
  
  public BatchUpdateKeyframeTranslateReqStruct() {
    this(BatchUpdateKeyframeTranslateModuleJNI.new_BatchUpdateKeyframeTranslateReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198249).a);
  }
  
  public BatchSegmentTranslateParam getParams() {
    long ptr;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 198242);
      if (patchProxyResult.a)
        return (BatchSegmentTranslateParam)patchProxyResult.b; 
    } 
    // A 0 address from the native getter means no params object, and null is returned.
    if ((ptr = BatchUpdateKeyframeTranslateModuleJNI.BatchUpdateKeyframeTranslateReqStruct_params_get(this.swigCPtr, this)) == 0L)
      return null; 
    // The returned wrapper does not own the params, so it registers no cleaner, and dropping it
    // never frees native memory.
    return new BatchSegmentTranslateParam(ptr, false);
  }
  
  public static long getCPtr(BatchUpdateKeyframeTranslateReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else if (struct.cleanupWrap != null) {
      ptr = struct.cleanupWrap.swigCPtr;
    } else {
      ptr = struct.swigCPtr;
    } 
    return ptr;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy
      .a(cPtr, null, changeQuickRedirect, true, 198247).a)
      BatchUpdateKeyframeTranslateModuleJNI.delete_BatchUpdateKeyframeTranslateReqStruct(cPtr); 
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 198248);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Returns getCPtr(this), which is 0 once an owned request has been freed by its cleanup.
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198244).a)
      return; 
    if (this.swigCPtr != 0L) {
      // Only an owning request runs the cleanup; a non-owning one just forgets its address before
      // the base class clears its own state.
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public void setParams(BatchSegmentTranslateParam params) {
    if (changeQuickRedirect != null && PatchProxy
      .a(params, this, changeQuickRedirect, false, 198246).a)
      return; 
    // getCPtr turns a null params into address 0, which goes to the native setter together with
    // the wrapper.
    BatchUpdateKeyframeTranslateModuleJNI.BatchUpdateKeyframeTranslateReqStruct_params_set(this.swigCPtr, this, BatchSegmentTranslateParam.getCPtr(params), params);
  }
}
