/*
 * Wraps a native request struct for a multi-cover cut-or-copy of segments and tracks whether Java
 * must free it. The struct is either allocated natively and owned, or wrapped around a given
 * pointer with the caller's ownership flag. An owned struct gets a CustomCleanupWrapper registered
 * with a Cleaner, so the native memory is freed by delete() or after the Java object becomes
 * unreachable, whichever comes first, and never twice. Each constructor and method first checks
 * the static redirect field and returns before its own work when one is set and the proxy result's
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiCoverSegmentsCutCopyReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Raw pointer to the derived native struct; the superclass is given the upcast pointer instead,
   * so the two may differ.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag kept apart from the base class; delete() frees through the wrapper only while
   * it is true.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for an instance built as owner; getCPtr then reads the pointer from here.
   */
  private transient MultiCoverSegmentsCutCopyReqStruct.CustomCleanupWrapper cleanupWrap;

  public MultiCoverSegmentsCutCopyReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer converted to the base type by the native upcast, while cPtr
    // itself is stored below.
    super(MultiCoverSegmentsCutCopyModuleJNI.MultiCoverSegmentsCutCopyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // If the proxy flag is true here, the fields below keep their defaults: pointer 0, no
      // ownership, no wrapper.
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235459);
      if (proxy.a)
        return; 
    } 
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    // A non-owning instance gets no wrapper and no cleaner.
    if (this.swigCMemOwnDerived)
      MultiCoverSegmentsCutCopyModuleJNI.registerCleaner(this, this.cleanupWrap = new MultiCoverSegmentsCutCopyReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)); 
  }
  
  /**
   * Null gives 0. For an owner the wrapper's pointer is read, which run() zeroes, so a struct
   * deleted after allocation returns 0 rather than a freed address; a non-owner returns swigCPtr,
   * which delete() also zeroes.
   */
  public static long getCPtr(MultiCoverSegmentsCutCopyReqStruct struct) {
    long l;
    MultiCoverSegmentsCutCopyReqStruct.CustomCleanupWrapper customCleanupWrapper;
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
   * Static and given only the pointer, so the wrapper needs no reference to the struct; such a
   * reference would keep the struct reachable and the Cleaner would never run.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235464);
      if (patchProxyResult.a)
        return; 
    } 
    MultiCoverSegmentsCutCopyModuleJNI.delete_MultiCoverSegmentsCutCopyReqStruct(cPtr);
  }
  
  public MultiCoverSegmentsCutCopyReqStruct(long cPtr) {
    // This form always takes ownership, so the pointer must not also be freed elsewhere.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 235463);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235465);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Returns the derived pointer, not the upcast one held by the superclass.
    return getCPtr(this);
  }
  
  public MultiCoverSegmentsCutCopyReqStruct() {
    this(MultiCoverSegmentsCutCopyModuleJNI.new_MultiCoverSegmentsCutCopyReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235466);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  public void setParams(MultiSegmentsCutCopyParam param) {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(param, this, changeQuickRedirect, false, 235460);
      if (patchProxyResult.a)
        return; 
    } 
    // A null param is passed as pointer 0.
    MultiCoverSegmentsCutCopyModuleJNI.MultiCoverSegmentsCutCopyReqStruct_params_set(this.swigCPtr, this, MultiSegmentsCutCopyParam.getCPtr(param), param);
  }
  
  public MultiSegmentsCutCopyParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235461);
      if (patchProxyResult.a)
        return (MultiSegmentsCutCopyParam)patchProxyResult.b; 
    } 
    long l = MultiCoverSegmentsCutCopyModuleJNI.MultiCoverSegmentsCutCopyReqStruct_params_get(this.swigCPtr, this);
    // The returned wrapper does not own the params and registers no cleaner; their memory stays
    // with this struct. Each call builds a new wrapper.
    return (l == 0L) ? null : new MultiSegmentsCutCopyParam(l, false);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235462);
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
    ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(ownMemory, this, changeQuickRedirect, false, 235458);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCMemOwnDerived = ownMemory;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownMemory = ownMemory; 
    super.swigSetCMemOwn(ownMemory);
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownMemory;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownMemory) {
      ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, ownMemory, this, changeQuickRedirect, false, 235456);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownMemory = ownMemory;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = MultiCoverSegmentsCutCopyReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235457);
        if (patchProxyResult.a)
          return; 
      } 
      // ownMemory is cleared before the free and pointer zeroed after, so a second call, such as
      // the Cleaner after delete(), does nothing. A non-owning run only zeroes the pointer.
      if (this.pointer != 0L) {
        if (this.ownMemory) {
          this.ownMemory = false;
          MultiCoverSegmentsCutCopyReqStruct.deleteInner(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
