/*
 * Holds a native time-range segment request whose params field is read and written through
 * CommonTimeRangeSegmentModuleJNI. An owning handle creates and registers a CustomCleanupWrapper,
 * so the native object is freed either by an explicit delete() or, if that never happens, after
 * the handle is collected; both routes run the same wrapper. getCPtr and getObjPointer report the
 * current address and prefer the wrapper's copy. swigSetCMemOwn keeps the handle's flag and the
 * wrapper's flag in step, so giving ownership away also stops the cleaner from freeing the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonTimeRangeSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Set only on the owning constructor path. swigSetCMemOwn later changes its flag but never
   * creates or removes it.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  public CommonTimeRangeSegmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    // The base class gets the upcast address, and swigCPtr keeps the original one for the params
    // calls and for deletion.
    super(CommonTimeRangeSegmentModuleJNI.CommonTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 203629).a)
      return; 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    // Only owned memory gets a wrapper and a registered cleaner; a borrowed address leaves
    // cleanupWrap null.
    if (swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      CommonTimeRangeSegmentModuleJNI.register(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    /**
     * getCPtr reads this copy before the handle's field, so once the wrapper has run, the handle
     * reports 0.
     */
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203627).a)
        return; 
      long l = this.swigCPtr;
      if (l != 0L) {
        // The flag is cleared first, so a run from the cleaner after delete() cannot free the
        // object twice.
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          CommonTimeRangeSegmentReqStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 203626).a)
        return; 
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      this.swigCPtr = swigCPtr;
    }
  }
  
  public CommonTimeRangeSegmentReqStruct() {
    // A newly created native request is owned by this handle.
    this(CommonTimeRangeSegmentModuleJNI.new_CommonTimeRangeSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203635).a);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203631).a)
      return; 
    // Example: an owning handle runs its wrapper, which frees the object and zeroes its copy. The
    // cleaner's later run of the same wrapper then stops at 0. A non-owning handle only zeroes
    // swigCPtr.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // The base delete() is reached even when nothing was freed here.
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 203634);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Returns 0 once delete() has run.
    return getCPtr(this);
  }
  
  public UpdateTimeRangeParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 203636);
      if (patchProxyResult.a)
        return (UpdateTimeRangeParam)patchProxyResult.b; 
    } 
    // A native result of 0 gives null. Any other address is wrapped with ownership false, so
    // collecting or deleting the returned object never frees that memory.
    long l = CommonTimeRangeSegmentModuleJNI.CommonTimeRangeSegmentReqStruct_params_get(this.swigCPtr, this);
    return (l == 0L) ? null : new UpdateTimeRangeParam(l, false);
  }
  
  public CommonTimeRangeSegmentReqStruct(long cPtr) {
    // Passing an address here hands its freeing to this handle, because ownership is set to true.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 203632).a)
      return; 
  }
  
  /**
   * Static, so a null handle can be passed and yields 0. Example: an owning handle returns the
   * wrapper's address before delete() and 0 after it; a handle without a wrapper returns its own
   * field.
   */
  public static long getCPtr(CommonTimeRangeSegmentReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Static and address-only, so the wrapper can call it without holding the handle.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203633).a)
      return; 
    CommonTimeRangeSegmentModuleJNI.delete_CommonTimeRangeSegmentReqStruct(cPtr);
  }
  
  public void setParams(UpdateTimeRangeParam params) {
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 203630).a)
      return; 
    // The params object is passed alongside the address from UpdateTimeRangeParam.getCPtr, so it
    // stays reachable during the native call.
    CommonTimeRangeSegmentModuleJNI.CommonTimeRangeSegmentReqStruct_params_set(this.swigCPtr, this, UpdateTimeRangeParam.getCPtr(params), params);
  }
  
  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = CommonTimeRangeSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 203628).a)
      return; 
    // Example: setting false on an owning handle clears both flags, so a later delete() or cleaner
    // run zeroes the address without freeing it. Setting true on a handle built as non-owner
    // changes only this field and the base class's flag, because no wrapper or cleaner exists.
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwnDerived = swigCMemOwnDerived; 
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
}
