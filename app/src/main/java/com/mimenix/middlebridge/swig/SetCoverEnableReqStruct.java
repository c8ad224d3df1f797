/*
 * Wraps a native request struct, reached through a raw pointer, whose one field is a
 * SetCoverEnableParam read and written through SetCoverEnableModuleJNI. An owning instance
 * registers a CustomCleanupWrapper with a Cleaner, and delete() runs the same wrapper early.
 * Because the wrapper zeroes its pointer, the native delete happens at most once, on whichever
 * path comes first. Most methods first offer the call to PatchProxy and skip their body when it
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCoverEnableReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only for owning instances; it carries its own copy of the pointer and ownership flag, so
   * cleanup needs no reference back to this object.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public SetCoverEnableReqStruct(long paramLong, boolean paramBoolean) {
    // The base class gets the pointer returned by the native upcast, while swigCPtr keeps the
    // value passed in.
    super(SetCoverEnableModuleJNI.SetCoverEnableReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 254174).a) {
      this.swigCPtr = paramLong;
      this.swigCMemOwnDerived = paramBoolean;
      if (paramBoolean) {
        this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
        // The action is a static nested object holding only the pointer, because an action that
        // referred to this object would keep it reachable, and the action would then never run.
        SetCoverEnableModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
      return;
    } 
  }
  
  /**
   * Returns 0 for null. Once delete() has run the wrapper, an owning instance also yields 0.
   */
  public static long getCPtr(SetCoverEnableReqStruct paramSetCoverEnableReqStruct) {
    long l;
    if (paramSetCoverEnableReqStruct == null) {
      l = 0L;
    } else {
      // The wrapper's pointer is cleared once the native object has been freed.
      SetCoverEnableReqStruct.CustomCleanupWrapper customCleanupWrapper = paramSetCoverEnableReqStruct.cleanupWrap;
      l = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : paramSetCoverEnableReqStruct.swigCPtr;
    } 
    return l;
  }
  
  public SetCoverEnableReqStruct() {
    this(SetCoverEnableModuleJNI.new_SetCoverEnableReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254181).a) {}
  }
  
  /**
   * Ownership is mirrored into the wrapper: after passing false, a later run() only zeroes its
   * pointer and skips the native delete. Without a wrapper only the flags change.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 254173).a) {
      this.swigCMemOwnDerived = paramBoolean;
      SetCoverEnableReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.swigCMemOwn = paramBoolean; 
      super.swigSetCMemOwn(paramBoolean);
      return;
    } 
  }
  
  public static void deleteInner(long paramLong) {
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 254178).a)
      return; 
    SetCoverEnableModuleJNI.delete_SetCoverEnableReqStruct(paramLong);
  }
  
  /**
   * Synchronized so concurrent calls cannot both free the struct; swigCPtr is cleared even when
   * this instance never owned the memory.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254175).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetCoverEnableReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        // Running the wrapper here leaves its pointer at 0, so the Cleaner's later run does
        // nothing.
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
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254180);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public void setParams(SetCoverEnableParam paramSetCoverEnableParam) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramSetCoverEnableParam, this, changeQuickRedirect, false, 254177).a) {
      SetCoverEnableModuleJNI.SetCoverEnableReqStruct_params_set(this.swigCPtr, this, SetCoverEnableParam.getCPtr(paramSetCoverEnableParam), paramSetCoverEnableParam);
      return;
    } 
  }
  
  public SetCoverEnableParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254179);
      if (patchProxyResult.a)
        return (SetCoverEnableParam) patchProxyResult.b; 
    } 
    long l = SetCoverEnableModuleJNI.SetCoverEnableReqStruct_params_get(this.swigCPtr, this);
    // Pointer 0 from native code is returned as null.
    if (l == 0L)
      return null; 
    // false is the same non-owning flag this class takes for structs it must not free.
    return new SetCoverEnableParam(l, false);
  }
  
  public SetCoverEnableReqStruct(long paramLong) {
    // A pointer given here is taken over and freed by delete() or the Cleaner.
    this(paramLong, true);
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, this, changeQuickRedirect, false, 254176).a) {}
  }
  
  // Frees the owned native object at most once.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254172).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          if (this.swigCMemOwn) {
            // Ownership is cleared before the native delete, so a repeated run() cannot free
            // twice.
            this.swigCMemOwn = false;
            SetCoverEnableReqStruct.deleteInner(l);
          } 
          // The pointer is zeroed even when not owned, so getCPtr then reports 0.
          this.swigCPtr = 0L;
        } 
        return;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 254171).a) {
        this.swigCMemOwn = param1Boolean;
        this.swigCPtr = param1Long;
        return;
      } 
    }
  }
}
