/*
 * Gives Java access to a native LUT-reset request whose only field is a SegmentIdParam, through
 * ResetPictureAdjustLutModuleJNI. Construction converts the pointer to its base form for
 * DraftReqStruct and, for owned memory, registers a CustomCleanupWrapper with Cleaner. That
 * wrapper and the ownership flag are the state that delete(), the cleaner and swigSetCMemOwn all
 * read, so the native struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPictureAdjustLutReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Set only for owning objects. The cleaner and delete() both free memory through it.
   */
  private transient ResetPictureAdjustLutReqStruct.CustomCleanupWrapper cleanupWrap;
  /**
   * Cleared by delete() after it frees the memory, which keeps a repeated delete() from freeing
   * again.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * The pointer this class passes to its own native getter and setter. It stays separate from the
   * upcast pointer held by the parent.
   */
  private transient long swigCPtr;
  
  public ResetPictureAdjustLutReqStruct() {
    // Creates the native struct and owns it from the start.
    this(ResetPictureAdjustLutModuleJNI.new_ResetPictureAdjustLutReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 247444); 
  }
  
  public ResetPictureAdjustLutReqStruct(long cPtr) {
    // Treats the pointer as owned. Pass false to the two-argument constructor when some other
    // owner frees it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247441); 
  }
  
  public ResetPictureAdjustLutReqStruct(long cPtr, boolean ownsMemory) {
    // The upcast runs before any field here is set, because super() must come first.
    super(ResetPictureAdjustLutModuleJNI.ResetPictureAdjustLutReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 247437).a)
        return; 
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = ownsMemory;
    if (ownsMemory) {
      this.cleanupWrap = new ResetPictureAdjustLutReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
      // The wrapper is static and holds no reference to this object, so this object can be
      // collected and the cleanup triggered.
      ResetPictureAdjustLutModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Example: for an owned struct after delete(), the wrapper's cPtr is 0, so this returns 0. For a
   * non-owning struct it returns swigCPtr, and for a null argument it returns 0.
   */
  public static long getCPtr(ResetPictureAdjustLutReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      ResetPictureAdjustLutReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247442).a)
      return; 
    ResetPictureAdjustLutModuleJNI.delete_ResetPictureAdjustLutReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247440).a)
      return; 
    // Frees only while both a pointer and ownership remain, then zeroes the pointer.
    // super.delete() always runs so the parent releases its own part.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        ResetPictureAdjustLutReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 247443);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public SegmentIdParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 247438);
      if (patchProxyResult.a)
        return (SegmentIdParam)patchProxyResult.b; 
    } 
    // Reads the params embedded in the native struct. A result of 0 means none is set, so null is
    // returned.
    long l = ResetPictureAdjustLutModuleJNI.ResetPictureAdjustLutReqStruct_params_get(this.swigCPtr, this);
    if (l == 0L)
      return null; 
    // The view is marked non-owning, so it never frees the struct's memory.
    return new SegmentIdParam(l, false);
  }
  
  public void setParams(SegmentIdParam params) {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 247439).a)
      return; 
    // Hands over both the native pointer of params and the Java object itself.
    ResetPictureAdjustLutModuleJNI.ResetPictureAdjustLutReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(params), params);
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustLutReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 247436).a)
        return; 
    } 
    // Keeps the wrapper's flag and this class's flag equal, then updates the parent, so every
    // release path agrees on who frees the memory.
    this.swigCMemOwnDerived = ownsMemory;
    ResetPictureAdjustLutReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsPointer = ownsMemory; 
    super.swigSetCMemOwn(ownsMemory);
  }
  
  // Frees the native object once, and only while this wrapper owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long cPtr;
    
    protected transient boolean ownsPointer;
    
    public CustomCleanupWrapper(long cPtr, boolean ownsPointer) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, ownsPointer, this, changeQuickRedirect, false, 247434);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownsPointer = ownsPointer;
      this.cPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247435).a)
        return; 
      // ownsPointer is cleared before deleteInner and cPtr always becomes 0, so repeated runs,
      // from delete() and from the cleaner, free the struct only once.
      if (this.cPtr != 0L) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          ResetPictureAdjustLutReqStruct.deleteInner(this.cPtr);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
