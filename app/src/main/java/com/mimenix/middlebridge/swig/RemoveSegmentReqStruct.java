/*
 * Wraps a native remove-segment request whose params are a SegmentIdsParam, and manages when that
 * native memory is freed. The main constructor passes an upcast pointer to DraftReqStruct and
 * keeps the raw pointer for its own getters and setters. When it owns the memory, it registers a
 * pointer-only CustomCleanupWrapper with a Cleaner through RemoveSegmentModuleJNI. Explicit
 * delete() and Cleaner-driven cleanup share that wrapper's run(), which frees the native object at
 * most once. Every method is skipped past its ChangeQuickRedirect check only when a hook is
 * installed and the returned PatchProxyResult flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Raw pointer used for the params accessors; delete() sets it to 0 after freeing.
   */
  private transient long swigCPtr;
  
  /**
   * Whether this level frees the native object; delete() clears it and swigSetCMemOwn overwrites
   * it.
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Present only for owned objects. The Cleaner holds this same instance, so its cPtr shows
   * whether freeing has already happened.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public RemoveSegmentReqStruct(long paramLong, boolean paramBoolean) {
    // DraftReqStruct receives the native upcast of paramLong, while this class keeps paramLong
    // itself.
    super(RemoveSegmentModuleJNI.RemoveSegmentReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 244512);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCMemOwnDerived = paramBoolean;
    this.swigCPtr = paramLong;
    // Non-owned objects register no cleaner, so memory owned elsewhere is never freed from here.
    if (paramBoolean) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      // The wrapper is static and holds no reference to this object, so this object can become
      // unreachable and the Cleaner can fire.
      RemoveSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrap = (CustomCleanupWrapper)null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244514);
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
    // Runs on every call, including after an earlier delete(), so the base class always gets its
    // own delete.
    super.delete();
  }
  
  /**
   * Null gives 0. An owned object reports the wrapper's cPtr, which drops to 0 once freed; an
   * unowned one reports swigCPtr.
   */
  public static long getCPtr(RemoveSegmentReqStruct paramRemoveSegmentReqStruct) {
    long l = 0L;
    if (paramRemoveSegmentReqStruct != null) {
      CustomCleanupWrapper customCleanupWrapper = paramRemoveSegmentReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
        return l;
      } 
      l = paramRemoveSegmentReqStruct.swigCPtr;
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 244511);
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
   * Takes just the pointer so the wrapper can free without holding the Java object.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 244516);
      if (patchProxyResult.a)
        return; 
    } 
    RemoveSegmentModuleJNI.delete_RemoveSegmentReqStruct(paramLong);
  }
  
  public RemoveSegmentReqStruct(long paramLong) {
    // Assumes ownership of the given pointer.
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, this, changeQuickRedirect, false, 244515);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244517);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public RemoveSegmentReqStruct() {
    // Allocates a new native struct and owns it.
    this(RemoveSegmentModuleJNI.new_RemoveSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244518);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  public void setParams(SegmentIdsParam paramSegmentIdsParam) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramSegmentIdsParam, this, changeQuickRedirect, false, 244519);
      if (patchProxyResult.a)
        return; 
    } 
    // A null SegmentIdsParam reaches the native setter as pointer 0 through getCPtr.
    RemoveSegmentModuleJNI.RemoveSegmentReqStruct_params_set(this.swigCPtr, this, SegmentIdsParam.getCPtr(paramSegmentIdsParam), paramSegmentIdsParam);
  }
  
  public SegmentIdsParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244513);
      if (patchProxyResult.a)
        return (SegmentIdsParam)patchProxyResult.b; 
    } 
    long l = RemoveSegmentModuleJNI.RemoveSegmentReqStruct_params_get(this.swigCPtr, this);
    // 0 maps to null. Otherwise the SegmentIdsParam is built with ownership false, so it is not
    // responsible for freeing the native params.
    return (l == 0L) ? null : new SegmentIdsParam(l, false);
  }
  
  /**
   * Pointer-and-flag holder shared by delete() and the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long cPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 244509);
        if (patchProxyResult.a)
          return; 
      } 
      this.ownsMemory = param1Boolean;
      this.cPtr = param1Long;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244510);
        if (patchProxyResult.a)
          return; 
      } 
      long l = this.cPtr;
      if (l != 0L) {
        // Clearing ownsMemory before deleteInner keeps a repeated run() from freeing twice. cPtr
        // is zeroed in every case, so getCPtr then reports 0.
        if (this.ownsMemory) {
          this.ownsMemory = false;
          RemoveSegmentReqStruct.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
