/*
 * Wraps a native cover-segment cut request for Java, exposing its params field and tracking
 * whether Java owns the native memory. A constructor keeps the raw pointer, passes a natively
 * upcast pointer to DraftReqStruct, and, when owning, registers a CustomCleanupWrapper with
 * CutCoverSegmentModuleJNI's cleaner. An explicit delete() and the cleaner both end in the same
 * wrapper's run, which zeroes its pointer, so the native delete happens at most once. Most methods
 * first offer the call to the static redirect and skip their body when it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutCoverSegmentReqStruct extends DraftReqStruct {
  /**
   * When set, methods hand their arguments to PatchProxy.a first and skip their own body if its a
   * flag is true, returning the proxy's value where a result is needed.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer to this subclass's view, kept apart from the upcast pointer held by the superclass;
   * reset to 0 by delete().
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for owning instances; getCPtr reports its pointer in preference to swigCPtr.
   */
  private transient CutCoverSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public CutCoverSegmentReqStruct() {
    this(CutCoverSegmentModuleJNI.new_CutCoverSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CutCoverSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 206043); 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CutCoverSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 206042);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CutCoverSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206038).a)
      return; 
    // Synchronized, and run zeroes the wrapper's pointer, so a second delete() or a later cleaner
    // pass frees nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Base-class teardown runs on every call, even when this class had nothing left to free.
    super.delete();
  }
  
  public SegmentCutCopyParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = CutCoverSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 206037);
      if (patchProxyResult.a)
        return (SegmentCutCopyParam)patchProxyResult.b; 
    } 
    long pointer = CutCoverSegmentModuleJNI.CutCoverSegmentReqStruct_params_get(this.swigCPtr, this);
    // A zero pointer maps to null; otherwise the wrapper is built with ownership false, so
    // collecting it never frees the native params.
    return (pointer == 0L) ? null : new SegmentCutCopyParam(pointer, false);
  }
  
  /**
   * Example: an owning struct at pointer P reports P until its wrapper runs, then 0; a non-owning
   * struct reports swigCPtr; null reports 0.
   */
  public static long getCPtr(CutCoverSegmentReqStruct struct) {
    long pointer;
    if (struct == null)
      pointer = 0L; 
    else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        pointer = customCleanupWrapper.pointer;
      } else {
        pointer = struct.swigCPtr;
      } 
    } 
    return pointer;
  }
  
  /**
   * Static so the cleanup wrapper can free the object without holding a reference to the struct,
   * which would keep it reachable and stop the cleaner from firing.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CutCoverSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206040).a)
      CutCoverSegmentModuleJNI.delete_CutCoverSegmentReqStruct(cPtr); 
  }
  
  public void setParams(SegmentCutCopyParam param) {
    ChangeQuickRedirect changeQuickRedirect = CutCoverSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 206041).a)
      return; 
    // Both raw pointers and both Java objects are passed, and as JNI arguments the objects stay
    // reachable, so not freed by their cleaners, for the native call's duration.
    CutCoverSegmentModuleJNI.CutCoverSegmentReqStruct_params_set(this.swigCPtr, this, SegmentCutCopyParam.getCPtr(param), param);
  }
  
  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect changeQuickRedirect = CutCoverSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 206035).a)
      return; 
    // The wrapper's flag is kept in step: passing false makes a later run zero the pointer without
    // deleting. With no wrapper only the flags change.
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsMemory = swigCMemOwnDerived; 
    super.swigSetCMemOwn(swigCMemOwnDerived);
  }
  
  public CutCoverSegmentReqStruct(long cPtr) {
    // Always takes ownership of the given pointer.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = CutCoverSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 206039); 
  }
  
  public CutCoverSegmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    super(CutCoverSegmentModuleJNI.CutCoverSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect changeQuickRedirect = CutCoverSegmentReqStruct.changeQuickRedirect;
    // If the redirect handles construction, the fields keep their defaults: swigCPtr 0 and
    // cleanupWrap null.
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 206036).a)
      return; 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    if (swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      // Cleaner.create runs the wrapper once this struct becomes unreachable.
      CutCoverSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  // Frees the native object at most once, and only when it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206034).a) {
        long pointer = this.pointer;
        if (pointer != 0L) {
          if (this.ownsMemory) {
            // The flag is cleared before freeing so a repeated run never deletes twice; the
            // pointer is zeroed even when not owned so getCPtr then reports 0.
            this.ownsMemory = false;
            CutCoverSegmentReqStruct.deleteInner(pointer);
          } 
          this.pointer = 0L;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 206033).a) {
        this.ownsMemory = ownsMemory;
        this.pointer = pointer;
      } 
    }
  }
}
