/*
 * Java handle for a native batch-move-successor-TTS parameter object, using the same ownership
 * scheme as the other ActionParam wrappers. Construction stores the pointer and passes the upcast
 * pointer to ActionParam. An owning handle also gets a CustomCleanupWrapper registered with a
 * Cleaner. Explicit delete() and the later Cleaner call share that wrapper, and its zeroed pointer
 * and cleared flag ensure the native object is deleted at most once. Borrowed handles, such as
 * those returned by BatchMoveSuccessorTtsReqStruct.getParams, carry no wrapper and free nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchMoveSuccessorTtsParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived-class address; delete() resets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Null when the handle does not own the native object.
   */
  private transient BatchMoveSuccessorTtsParam.CustomCleanupWrapper cleanupWrap;
  
  public BatchMoveSuccessorTtsParam() {
    // The new native object is owned by this handle, so it will be freed either by delete() or by
    // the Cleaner.
    this(BatchMoveSuccessorTtsParamModuleJNI.new_BatchMoveSuccessorTtsParam(), true);
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 198099);
    } 
  }
  
  /**
   * Example: null gives 0; an owning handle whose wrapper has already run gives 0 rather than its
   * former address; a borrowed handle gives its stored swigCPtr.
   */
  public static long getCPtr(BatchMoveSuccessorTtsParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else if (param.cleanupWrap != null) {
      l = param.cleanupWrap.swigCPtr;
    } else {
      l = param.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Deletes unconditionally; the ownership and repeat checks live in CustomCleanupWrapper.run().
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198095);
      if (result.a)
        return; 
    } 
    BatchMoveSuccessorTtsParamModuleJNI.delete_BatchMoveSuccessorTtsParam(cPtr);
  }
  
  public BatchMoveSuccessorTtsParam(long cPtr, boolean cMemoryOwn) {
    // ActionParam is built from the base-type pointer returned by the native upcast.
    super(BatchMoveSuccessorTtsParamModuleJNI.BatchMoveSuccessorTtsParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198090);
      if (result.a)
        return; 
    } 
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // The wrapper copies the pointer instead of referencing this handle, so the Cleaner can
      // still see the handle become unreachable.
      this.cleanupWrap = new BatchMoveSuccessorTtsParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
      BatchMoveSuccessorTtsParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  // Frees the native object once, and only if it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * True only while the wrapper still owns the native object; cleared before deletion so a
     * repeated call is harmless.
     */
    protected transient boolean swigCMemOwnDerived;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198089).a)
        return; 
      // A zero pointer means the object was already freed or never set, so a second run from the
      // Cleaner after delete() does nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          BatchMoveSuccessorTtsParam.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
      ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 198088).a)
        return; 
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      this.swigCPtr = swigCPtr;
    }
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = BatchMoveSuccessorTtsParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198093).a)
      return; 
    if (this.swigCPtr != 0L) {
      // The inherited ownership flag is cleared first, so only the first delete() runs the
      // wrapper.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
      } 
      this.swigCPtr = 0L;
    } 
    // The superclass's delete runs after this class's own pointer is cleared.
    super.delete();
  }
}
