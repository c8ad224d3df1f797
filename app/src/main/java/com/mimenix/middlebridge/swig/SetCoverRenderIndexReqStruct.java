/*
 * Holds a native request struct by raw pointer and exposes its single SetRenderIndexParam field
 * through SetCoverRenderIndexModuleJNI. When constructed as owner, it hands a CustomCleanupWrapper
 * to a Cleaner, and delete() calls that wrapper directly. Because the wrapper clears its pointer
 * after freeing, the struct is released once, whether delete() or collection comes first. Most
 * methods first pass the call to PatchProxy; when the hook reports it handled the call, the rest
 * of the body is skipped or the hook's result is returned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCoverRenderIndexReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Null for non-owning instances; otherwise the only holder of the pointer the Cleaner frees.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public SetCoverRenderIndexReqStruct(long paramLong, boolean paramBoolean) {
    // DraftReqStruct is built on the upcast pointer, while this class keeps the derived pointer it
    // was given.
    super(SetCoverRenderIndexModuleJNI.SetCoverRenderIndexReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 254200).a) {
      this.swigCPtr = paramLong;
      this.swigCMemOwnDerived = paramBoolean;
      // Without ownership no Cleaner is registered, so neither collection nor delete() frees the
      // native struct.
      if (paramBoolean) {
        this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
        SetCoverRenderIndexModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
      return;
    } 
  }
  
  /**
   * Prefers the wrapper's copy when there is one; a null argument gives 0.
   */
  public static long getCPtr(SetCoverRenderIndexReqStruct paramSetCoverRenderIndexReqStruct) {
    long l;
    if (paramSetCoverRenderIndexReqStruct == null) {
      l = 0L;
    } else {
      // The wrapper's pointer is cleared once the native object has been freed.
      SetCoverRenderIndexReqStruct.CustomCleanupWrapper customCleanupWrapper = paramSetCoverRenderIndexReqStruct.cleanupWrap;
      l = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : paramSetCoverRenderIndexReqStruct.swigCPtr;
    } 
    return l;
  }
  
  public SetCoverRenderIndexReqStruct() {
    // The struct just allocated by native code is owned by the new object.
    this(SetCoverRenderIndexModuleJNI.new_SetCoverRenderIndexReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254205).a) {}
  }
  
  /**
   * Keeps the wrapper's flag in step. For example, passing false before native code takes the
   * struct over makes the Cleaner zero the pointer without deleting it.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 254198).a) {
      this.swigCMemOwnDerived = paramBoolean;
      SetCoverRenderIndexReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.swigCMemOwn = paramBoolean; 
      super.swigSetCMemOwn(paramBoolean);
      return;
    } 
  }
  
  public static void deleteInner(long paramLong) {
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 254203).a)
      return; 
    SetCoverRenderIndexModuleJNI.delete_SetCoverRenderIndexReqStruct(paramLong);
  }
  
  /**
   * The order matters: the wrapper runs, then the ownership flag and swigCPtr are cleared, then
   * super.delete() runs. A second call finds swigCPtr at 0 and goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254201).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetCoverRenderIndexReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254204);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Owning instances report 0 after delete(), since getCPtr reads the wrapper's cleared pointer.
    return getCPtr(this);
  }
  
  public void setParams(SetRenderIndexParam paramSetRenderIndexParam) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramSetRenderIndexParam, this, changeQuickRedirect, false, 254199).a) {
      // The native setter is given both pointers together with the Java objects they belong to.
      SetCoverRenderIndexModuleJNI.SetCoverRenderIndexReqStruct_params_set(this.swigCPtr, this, SetRenderIndexParam.getCPtr(paramSetRenderIndexParam), paramSetRenderIndexParam);
      return;
    } 
  }
  
  public SetRenderIndexParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 254206);
      if (patchProxyResult.a)
        return (SetRenderIndexParam) patchProxyResult.b; 
    } 
    long l = SetCoverRenderIndexModuleJNI.SetCoverRenderIndexReqStruct_params_get(this.swigCPtr, this);
    // Pointer 0 from the native getter is returned as null.
    if (l == 0L)
      return null; 
    // The second argument is false, the flag value this class itself uses for memory it must not
    // free.
    return new SetRenderIndexParam(l, false);
  }
  
  public SetCoverRenderIndexReqStruct(long paramLong) {
    // Takes over the given pointer as owner.
    this(paramLong, true);
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, this, changeQuickRedirect, false, 254202).a) {}
  }
  
  // Frees the owned native object at most once.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254197).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          if (this.swigCMemOwn) {
            // The flag is dropped before deleteInner, so a repeated run() cannot free the struct
            // twice.
            this.swigCMemOwn = false;
            SetCoverRenderIndexReqStruct.deleteInner(l);
          } 
          // Zeroed in every case; getCPtr relies on this to report 0.
          this.swigCPtr = 0L;
        } 
        return;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect == null || !PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 254196).a) {
        this.swigCMemOwn = param1Boolean;
        this.swigCPtr = param1Long;
        return;
      } 
    }
  }
}
