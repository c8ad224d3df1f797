/*
 * Wraps a native request struct by raw pointer through SetCurrentSceneModuleJNI, extending
 * ReqStruct rather than DraftReqStruct. An owning instance registers a CustomCleanupWrapper with a
 * Cleaner, and delete() runs that wrapper early. Because the wrapper zeroes its pointer after
 * freeing, the native delete happens once, on whichever path comes first. Most methods first offer
 * the call to PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCurrentSceneReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Null for non-owning instances; otherwise the only holder of the pointer the Cleaner frees.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public SetCurrentSceneReqStruct(long paramLong, boolean paramBoolean) {
    // ReqStruct receives the upcast pointer, while swigCPtr stores the one passed in.
    super(SetCurrentSceneModuleJNI.SetCurrentSceneReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 254224).a) {
      this.swigCPtr = paramLong;
      this.swigCMemOwnDerived = paramBoolean;
      if (paramBoolean) {
        this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
        // The action must be the static wrapper, not this object; otherwise the Cleaner's referent
        // would stay reachable and never be cleaned.
        SetCurrentSceneModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
      return;
    } 
  }
  
  /**
   * Gives 0 for null. It also gives 0 for an owning instance after delete(), through the wrapper's
   * cleared copy.
   */
  public static long getCPtr(SetCurrentSceneReqStruct paramSetCurrentSceneReqStruct) {
    long l;
    if (paramSetCurrentSceneReqStruct == null) {
      l = 0L;
    } else {
      // The wrapper's pointer is cleared once the native object has been freed.
      CustomCleanupWrapper customCleanupWrapper = paramSetCurrentSceneReqStruct.cleanupWrap;
      l = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : paramSetCurrentSceneReqStruct.swigCPtr;
    } 
    return l;
  }
  
  public SetCurrentSceneReqStruct() {
    this(SetCurrentSceneModuleJNI.new_SetCurrentSceneReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254231).a) {}
  }
  
  /**
   * Mirrors the new ownership into the wrapper. With false, the Cleaner later zeroes the pointer
   * without a native delete.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 254223).a) {
      this.swigCMemOwnDerived = paramBoolean;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.swigCMemOwn = paramBoolean; 
      super.swigSetCMemOwn(paramBoolean);
      return;
    } 
  }
  
  public static void deleteInner(long paramLong) {
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 254229).a)
      return; 
    SetCurrentSceneModuleJNI.delete_SetCurrentSceneReqStruct(paramLong);
  }
  
  /**
   * Synchronized, and run() clears the wrapper's pointer, so neither a second delete() nor the
   * Cleaner frees the struct again.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254227).a)
      return; 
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
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254230);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  // Frees the owned native object at most once.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254222).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          // The flag is cleared before the free. A call with swigCMemOwn false only zeroes the
          // pointer.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            SetCurrentSceneReqStruct.deleteInner(l);
          } 
          this.swigCPtr = 0L;
        } 
        return;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 254221).a) {
        this.swigCMemOwn = param1Boolean;
        this.swigCPtr = param1Long;
        return;
      } 
    }
  }
}
