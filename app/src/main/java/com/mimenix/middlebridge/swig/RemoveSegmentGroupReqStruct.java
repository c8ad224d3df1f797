/*
 * Wraps a native remove-segment-group request so Java code can create it, attach a
 * RemoveSegmentsGroupParam, and free its native memory. Every constructor ends in the (cPtr,
 * cMemoryOwn) one. That constructor passes an upcast pointer to DraftReqStruct and keeps the raw
 * pointer for this class's own accessors. When the object owns its memory, a CustomCleanupWrapper
 * that holds only the pointer is registered with a Cleaner. An explicit delete() and the Cleaner
 * both free through that wrapper's run(), which frees at most once. Each method starts with a
 * ChangeQuickRedirect check: if one is installed and the PatchProxyResult from PatchProxy.a has
 * its flag set, the rest of the body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveSegmentGroupReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw pointer to the derived native object, separate from the upcast pointer given to
   * DraftReqStruct; delete() sets it to 0 so later calls skip freeing.
   */
  private transient long swigCPtr;
  /**
   * Whether this level frees the native object. swigSetCMemOwn keeps it in step with the wrapper's
   * ownsMemory, and delete() clears it.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null when built without ownership. Otherwise it is the same instance the Cleaner holds, so
   * getCPtr reads its cPtr to learn whether the native object is already freed.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public RemoveSegmentGroupReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the result of the native upcast call, not cPtr itself, so DraftReqStruct
    // and this class each keep a pointer of their own.
    super(RemoveSegmentGroupModuleJNI.RemoveSegmentGroupReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 244487);
      // If this branch returns, the fields below keep their defaults: swigCPtr stays 0 and no
      // cleaner is registered.
      if (patchProxyResult.a) {
        return;
      }
    } 
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Only owned objects get a cleaner, so a pointer this object does not own is never freed from
    // here.
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      // The wrapper is a static nested class with no reference back to this object, so the object
      // can still become unreachable and the Cleaner can fire.
      RemoveSegmentGroupModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = (CustomCleanupWrapper)null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244489);
      if (patchProxyResult.a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Reached on every call, even when swigCPtr was already 0, so the base class always gets its
    // own delete.
    super.delete();
  }
  
  /**
   * Returns 0 for null. For an owned object it returns the wrapper's cPtr, which becomes 0 once
   * run() has freed it; otherwise it returns swigCPtr. Example: an owned struct at pointer p
   * reports p until delete(), then 0.
   */
  public static long getCPtr(RemoveSegmentGroupReqStruct paramRemoveSegmentGroupReqStruct) {
    long l = 0L;
    if (paramRemoveSegmentGroupReqStruct != null) {
      CustomCleanupWrapper customCleanupWrapper = paramRemoveSegmentGroupReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
        return l;
      } 
      l = paramRemoveSegmentGroupReqStruct.swigCPtr;
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 244486);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCMemOwnDerived = paramBoolean;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsMemory = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Static and pointer-only, so the wrapper can free the native object without holding the Java
   * object.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 244491);
      if (patchProxyResult.a)
        return; 
    } 
    RemoveSegmentGroupModuleJNI.delete_RemoveSegmentGroupReqStruct(paramLong);
  }
  
  public RemoveSegmentGroupReqStruct(long paramLong) {
    // The single-argument form always takes ownership.
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, this, changeQuickRedirect, false, 244490);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244492);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public RemoveSegmentGroupReqStruct() {
    // Allocates a new native struct and owns it from the start.
    this(RemoveSegmentGroupModuleJNI.new_RemoveSegmentGroupReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244493);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  public void setParams(RemoveSegmentsGroupParam paramRemoveSegmentsGroupParam) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramRemoveSegmentsGroupParam, this, changeQuickRedirect, false, 244488);
      if (patchProxyResult.a)
        return; 
    } 
    // A null param reaches the native setter as pointer 0 through getCPtr. Both the Java param and
    // its pointer are passed along.
    RemoveSegmentGroupModuleJNI.RemoveSegmentGroupReqStruct_params_set(this.swigCPtr, this, RemoveSegmentsGroupParam.getCPtr(paramRemoveSegmentsGroupParam), paramRemoveSegmentsGroupParam);
  }
  
  public RemoveSegmentsGroupParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244494);
      if (patchProxyResult.a)
        return (RemoveSegmentsGroupParam)patchProxyResult.b; 
    } 
    long l = RemoveSegmentGroupModuleJNI.RemoveSegmentGroupReqStruct_params_get(this.swigCPtr, this);
    // A zero pointer maps to null. Otherwise the result is built with cMemoryOwn false, so its
    // constructor registers no cleaner and it never frees the native param.
    return (l == 0L) ? null : new RemoveSegmentsGroupParam(l, false);
  }
  
  /**
   * Holds only the pointer and the ownership flag. Both delete() and the Cleaner call the same
   * run() on it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long cPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 244484);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownsMemory = param1Boolean;
      this.cPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveSegmentGroupReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244485);
        if (patchProxyResult.a)
          return; 
      } 
      long l = this.cPtr;
      if (l != 0L) {
        // ownsMemory is cleared before deleteInner, so a repeated run() cannot free the pointer
        // twice. cPtr is zeroed even when not owned, so getCPtr reports 0 afterwards.
        if (this.ownsMemory) {
          this.ownsMemory = false;
          RemoveSegmentGroupReqStruct.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
