/*
 * Wraps a native caption text-case request as a DraftReqStruct and exposes its param field.
 * Construction allocates or adopts a native object, passes an upcast pointer to the base class,
 * and, when owning, registers a CustomCleanupWrapper with a Cleaner. getParam and setParam go
 * through the JNI module using this object's address. The native object is freed at most once:
 * either delete() or the Cleaner runs the shared wrapper, whose flag is cleared before freeing.
 * swigSetCMemOwn keeps this class, the wrapper and the base class in agreement about ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCaptionTextCaseReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Native address used for field access; 0 after delete().
   */
  private transient long swigCPtr;
  
  /**
   * True while this class must free the native object. It is kept in step with the wrapper by
   * swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Non-null only when constructed as owning. Its pointer is the one getCPtr reports.
   */
  private transient SetCaptionTextCaseReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public SetCaptionTextCaseReqStruct() {
    this(SetCaptionTextCaseModuleJNI.new_SetCaptionTextCaseReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253739).a) {}
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 253738);
      // When a redirect is installed and its result's a flag is set, that result's h value
      // replaces the pointer.
      if (patchProxyResult.a)
        return patchProxyResult.h;
    }
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253733).a)
      return;
    // Frees through the shared wrapper so the Cleaner will not free again. The pointer is then
    // zeroed whether or not this object owned it.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetCaptionTextCaseReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // The base class clears the state it keeps for its upcast pointer.
    super.delete();
  }
  
  public CaptionTextCaseParam getParam() {
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 253737);
      if (patchProxyResult.a)
        return (CaptionTextCaseParam)patchProxyResult.b; 
    } 
    long l = SetCaptionTextCaseModuleJNI.SetCaptionTextCaseReqStruct_param_get(this.swigCPtr, this);
    // A 0 address yields null. Otherwise the wrapper is built with ownership false, because the
    // nested param's memory belongs to this request.
    return (l == 0L) ? null : new CaptionTextCaseParam(l, false);
  }
  
  /**
   * A null struct gives 0. When a wrapper exists, its pointer is read because run() zeroes it; an
   * owning struct at address P reports P before delete() and 0 after. A non-owning struct has no
   * wrapper and reports its own field.
   */
  public static long getCPtr(SetCaptionTextCaseReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      SetCaptionTextCaseReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    } 
    return l;
  }
  
  /**
   * Static and address-only, so the cleanup wrapper can call it without referring to a struct
   * instance.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253735).a)
      SetCaptionTextCaseModuleJNI.delete_SetCaptionTextCaseReqStruct(cPtr); 
  }
  
  public void setParam(CaptionTextCaseParam param) {
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseReqStruct.changeQuickRedirect;
    // Passes the param's address and the param object together, so the object stays reachable
    // during the native call.
    if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 253736).a)
      SetCaptionTextCaseModuleJNI.SetCaptionTextCaseReqStruct_param_set(this.swigCPtr, this, CaptionTextCaseParam.getCPtr(param), param); 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 253731).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      SetCaptionTextCaseReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
    } 
  }
  
  public SetCaptionTextCaseReqStruct(long cPtr) {
    // A single-address construction always takes ownership.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253734).a) {}
  }
  
  public SetCaptionTextCaseReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address, while this class keeps the original cPtr for
    // field access and freeing.
    super(SetCaptionTextCaseModuleJNI.SetCaptionTextCaseReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetCaptionTextCaseReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253732).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // The wrapper copies the pointer and flag instead of holding this, so this object can still
      // become unreachable.
      this.cleanupWrap = new SetCaptionTextCaseReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetCaptionTextCaseModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Static nested class with no outer-instance reference; otherwise the Cleaner's runnable would
   * keep the owner alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253730).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          if (this.swigCMemOwn) {
            // The flag is cleared before the free, so whichever of delete() or the Cleaner runs
            // second skips deleteInner.
            this.swigCMemOwn = false;
            SetCaptionTextCaseReqStruct.deleteInner(l);
          } 
          this.swigCPtr = 0L;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253729).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
