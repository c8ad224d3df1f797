/*
 * Wraps a native request struct for a multi-cover paste of segments, whether allocated here and
 * owned or wrapped from a caller's pointer. Ownership lives in swigCMemOwnDerived and, for owned
 * instances, in a CustomCleanupWrapper that a Cleaner runs once the object is unreachable;
 * delete() runs the same wrapper sooner, and its zeroed state stops a second free. Constructors
 * and methods return early when a static redirect is set and the proxy result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiCoverSegmentsPasteReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Pointer to the derived native struct, distinct from the upcast pointer passed to the
   * superclass.
   */
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Present only when constructed as owner.
   */
  private transient MultiCoverSegmentsPasteReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public MultiCoverSegmentsPasteReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer; this class keeps cPtr.
    super(MultiCoverSegmentsPasteModuleJNI.MultiCoverSegmentsPasteReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235484);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Cleaner registration happens only for owners; a borrowed pointer gets no wrapper.
    if (this.swigCMemOwnDerived)
      MultiCoverSegmentsPasteModuleJNI.registerCleaner(this, this.cleanupWrap = new MultiCoverSegmentsPasteReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)); 
  }
  
  /**
   * Returns 0 for null; otherwise the wrapper's pointer for an owner, else swigCPtr. Both read 0
   * once delete() has run, so callers never get a freed address back.
   */
  public static long getCPtr(MultiCoverSegmentsPasteReqStruct struct) {
    long l;
    MultiCoverSegmentsPasteReqStruct.CustomCleanupWrapper customCleanupWrapper;
    if (struct == null) {
      l = 0L;
    } else if ((customCleanupWrapper = struct.cleanupWrap) != null) {
      l = customCleanupWrapper.pointer;
    } else {
      l = struct.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Takes only the raw pointer so the wrapper keeps no link to the struct and the Cleaner can
   * fire.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235487);
      if (patchProxyResult.a)
        return; 
    } 
    MultiCoverSegmentsPasteModuleJNI.delete_MultiCoverSegmentsPasteReqStruct(cPtr);
  }
  
  public MultiCoverSegmentsPasteReqStruct(long cPtr) {
    // Always owning, so the caller hands over responsibility for freeing.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 235486);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235489);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Reports the derived pointer rather than the base one.
    return getCPtr(this);
  }
  
  public MultiCoverSegmentsPasteReqStruct() {
    // A newly allocated native struct, owned from the start.
    this(MultiCoverSegmentsPasteModuleJNI.new_MultiCoverSegmentsPasteReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235490);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  public void setParams(MultiSegmentsPasteParam param) {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(param, this, changeQuickRedirect, false, 235488);
      if (patchProxyResult.a)
        return; 
    } 
    // getCPtr turns a null param into 0.
    MultiCoverSegmentsPasteModuleJNI.MultiCoverSegmentsPasteReqStruct_params_set(this.swigCPtr, this, MultiSegmentsPasteParam.getCPtr(param), param);
  }
  
  public MultiSegmentsPasteParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235491);
      if (patchProxyResult.a)
        return (MultiSegmentsPasteParam)patchProxyResult.b; 
    } 
    long l = MultiCoverSegmentsPasteModuleJNI.MultiCoverSegmentsPasteReqStruct_params_get(this.swigCPtr, this);
    // A zero pointer gives null; otherwise a fresh non-owning wrapper that never frees the params,
    // which belong to this struct's memory.
    return (l == 0L) ? null : new MultiSegmentsPasteParam(l, false);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235485);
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
    super.delete();
  }
  
  @Override
  public void swigSetCMemOwn(boolean ownMemory) {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(ownMemory, this, changeQuickRedirect, false, 235483);
      if (patchProxyResult.a)
        return; 
    } 
    // Mirrors the flag into the wrapper so the Cleaner follows ownership transfers; with no
    // wrapper, turning ownership on registers no cleaner.
    this.swigCMemOwnDerived = ownMemory;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownMemory = ownMemory; 
    super.swigSetCMemOwn(ownMemory);
  }
  
  /**
   * Holds just the pointer and flag so that delete() and the Cleaner share one cleanup that runs
   * at most once.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownMemory;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownMemory) {
      ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, ownMemory, this, changeQuickRedirect, false, 235481);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownMemory = ownMemory;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsPasteReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235482);
        if (patchProxyResult.a)
          return; 
      } 
      // Clearing ownMemory before deleteInner and zeroing pointer afterwards makes later calls
      // no-ops.
      if (this.pointer != 0L) {
        if (this.ownMemory) {
          this.ownMemory = false;
          MultiCoverSegmentsPasteReqStruct.deleteInner(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
