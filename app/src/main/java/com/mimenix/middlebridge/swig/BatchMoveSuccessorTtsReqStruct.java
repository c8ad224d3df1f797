/*
 * Java handle for a native batch-move-successor-TTS request struct, a DraftReqStruct that carries
 * one BatchMoveSuccessorTtsParam. getParams returns a borrowed view of the native params, and
 * setParams passes a parameter's pointer to the native setter. Ownership is tracked in
 * swigCMemOwnDerived and mirrored in a CustomCleanupWrapper registered with a Cleaner.
 * swigSetCMemOwn keeps the two in step, so whichever of delete() or the Cleaner runs first frees
 * the object and the other does nothing. getObjPointer lets DraftReqStruct callers read the
 * current native address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchMoveSuccessorTtsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Derived-type address; delete() resets it to 0.
   */
  private transient long swigCPtr;
  
  /**
   * Own copy of the ownership flag, kept in step with the wrapper by swigSetCMemOwn and cleared by
   * delete().
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Created only for owning handles, and left null for borrowed ones.
   */
  private transient BatchMoveSuccessorTtsReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public BatchMoveSuccessorTtsReqStruct() {
    // Allocates a native request struct and takes ownership of it.
    this(BatchMoveSuccessorTtsModuleJNI.new_BatchMoveSuccessorTtsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 198114);
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 198113);
      if (result.a)
        return result.h; 
    } 
    // Goes through getCPtr, so an owning handle that has been deleted reports 0 instead of a
    // dangling address.
    return getCPtr(this);
  }
  
  /**
   * Example: null gives 0; with a wrapper the wrapper's pointer is used, which run() sets to 0
   * after freeing; without one, the stored swigCPtr is used.
   */
  public static long getCPtr(BatchMoveSuccessorTtsReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else if (struct.cleanupWrap != null) {
      l = struct.cleanupWrap.swigCPtr;
    } else {
      l = struct.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Frees the struct with no checks of its own; only CustomCleanupWrapper.run() calls it, and it
   * does so after checking ownership.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198111);
      if (result.a)
        return; 
    } 
    BatchMoveSuccessorTtsModuleJNI.delete_BatchMoveSuccessorTtsReqStruct(cPtr);
  }
  
  public BatchMoveSuccessorTtsParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 198112);
      if (result.a)
        return (BatchMoveSuccessorTtsParam)result.b; 
    } 
    // Reads the native params pointer; a 0 result becomes null.
    long l = BatchMoveSuccessorTtsModuleJNI.BatchMoveSuccessorTtsReqStruct_params_get(this.swigCPtr, this);
    // The wrapper is built with cMemoryOwn false, so it never frees the params, which stay owned
    // by this struct.
    return (l == 0L) ? null : new BatchMoveSuccessorTtsParam(l, false);
  }
  
  public void setParams(BatchMoveSuccessorTtsParam params) {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 198108).a)
      return; 
    // A null params argument becomes a 0 pointer through getCPtr.
    BatchMoveSuccessorTtsModuleJNI.BatchMoveSuccessorTtsReqStruct_params_set(this.swigCPtr, this, BatchMoveSuccessorTtsParam.getCPtr(params), params);
  }
  
  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 198106).a)
      return; 
    // Updating the wrapper too means a Cleaner run after swigSetCMemOwn(false) only resets its
    // pointer and does not delete an object this handle no longer owns.
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    if (this.cleanupWrap != null) {
      // Borrowed handles have no wrapper to update.
      this.cleanupWrap.swigCMemOwnDerived = swigCMemOwnDerived;
    } 
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
  
  public BatchMoveSuccessorTtsReqStruct(long cPtr) {
    // The one-argument form assumes ownership, so a cleaner is registered for cPtr.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 198110);
    } 
  }
  
  public BatchMoveSuccessorTtsReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    // The superclass receives the smart-pointer upcast of the same address.
    super(BatchMoveSuccessorTtsModuleJNI.BatchMoveSuccessorTtsReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 198107);
      if (result.a)
        return; 
    } 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    if (swigCMemOwnDerived) {
      // The wrapper holds a copy of the pointer and flag, not this handle, so the handle can still
      // become unreachable and trigger the Cleaner.
      this.cleanupWrap = new BatchMoveSuccessorTtsReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      BatchMoveSuccessorTtsModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  // Frees the native object once, and only if it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Mirrors the handle's ownership through swigSetCMemOwn; cleared before deletion so a second
     * run cannot free again.
     */
    protected transient boolean swigCMemOwnDerived;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198105).a)
        return; 
      // Example: delete() runs this with pointer P and the flag true, freeing P and leaving 0;
      // when the Cleaner later runs it, the check fails and nothing is freed twice.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          BatchMoveSuccessorTtsReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
      ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 198104).a)
        return; 
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      this.swigCPtr = swigCPtr;
    }
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198109).a)
      return; 
    if (this.swigCPtr != 0L) {
      // The wrapper is run only while this handle owns the struct; a borrowed handle just clears
      // its fields.
      if (this.swigCMemOwnDerived)
        if (this.cleanupWrap != null)
          this.cleanupWrap.run();  
      // Cleared on both paths, so a second delete() finds swigCPtr at 0 and skips to the
      // superclass.
      this.swigCMemOwnDerived = false;
      this.swigCPtr = 0L;
    } 
    // The superclass's delete runs after this class's pointer and flag are cleared.
    super.delete();
  }
}
