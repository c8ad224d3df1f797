/*
 * Wraps a native request structure that carries a parameter object, read and written through the
 * bridge module's setter and getter. The handle keeps its own ownership flag apart from the base
 * class. A static cleanup runnable registered with a Cleaner frees the native struct once, whether
 * delete() runs it first or the handle is collected first. swigSetCMemOwn keeps the derived flag,
 * the runnable's flag and the base flag in step, so an ownership change alters what both delete()
 * and the Cleaner do. The params accessors pass raw pointers obtained from getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuteToAllVideoReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  private transient long swigCPtr;
  
  private transient MuteToAllVideoReqStruct.CustomCleanupWrapper cleanupWrap;
  
  private transient boolean swigCMemOwnDerived;
  
  /**
   * The base class receives the pointer converted by the smart-pointer upcast call, along with the
   * same ownership flag. This class then records the raw pointer and its own copy of the flag. A
   * patch that handles the call returns before any field here is set.
   */
  public MuteToAllVideoReqStruct(long paramLong, boolean paramBoolean) {
    super(MuteToAllVideoModuleJNI.MuteToAllVideoReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 236325);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrap = new MuteToAllVideoReqStruct.CustomCleanupWrapper(paramLong, paramBoolean);
      MuteToAllVideoModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Static, so it keeps no reference to the struct handle and the Cleaner can fire once the handle
   * is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 236322);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236323);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      // Frees only while owning a nonzero pointer, then zeroes the pointer so repeat calls from
      // delete() and the Cleaner do nothing.
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          MuteToAllVideoReqStruct.deleteInner(l);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Null gives 0. An owning handle reads the wrapper's pointer, which becomes 0 after cleanup; a
   * non-owning handle reads its own field.
   */
  public static long getCPtr(MuteToAllVideoReqStruct paramMuteToAllVideoReqStruct) {
    if (paramMuteToAllVideoReqStruct == null) {
      return 0L;
    } 
    if (paramMuteToAllVideoReqStruct.cleanupWrap != null) {
      return paramMuteToAllVideoReqStruct.cleanupWrap.swigCPtr;
    } 
    return paramMuteToAllVideoReqStruct.swigCPtr;
  }
  
  /**
   * The new ownership must reach the wrapper too, or the Cleaner would still delete a struct whose
   * ownership was handed away. For a handle built without ownership, only the flags change, since
   * no wrapper exists to run.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 236324).a) {
      return;
    } 
    this.swigCMemOwnDerived = paramBoolean;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }
  
  public static void deleteInner(long paramLong) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 236329);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    MuteToAllVideoModuleJNI.delete_MuteToAllVideoReqStruct(paramLong);
  }
  
  /**
   * Shortcut that takes ownership of the given pointer.
   */
  public MuteToAllVideoReqStruct(long paramLong) {
    this(paramLong, true);
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, this, changeQuickRedirect, false, 236328).a) {
      return;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236327);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // Cleanup runs only when this handle still owns the struct, and the flag is cleared
    // afterwards. The pointer is zeroed either way before the base class's delete() is called.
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
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236330);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Returns the same value as getCPtr, so it is 0 once the struct has been freed.
    return getCPtr(this);
  }
  
  /**
   * Allocates a fresh native struct and owns it.
   */
  public MuteToAllVideoReqStruct() {
    this(MuteToAllVideoModuleJNI.new_MuteToAllVideoReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236331).a) {
      return;
    } 
  }
  
  public void setParams(MuteToAllVideoParam paramMuteToAllVideoParam) {
    if (changeQuickRedirect != null && PatchProxy.a(paramMuteToAllVideoParam, this, changeQuickRedirect, false, 236332).a) {
      return;
    } 
    // A null argument is passed as pointer 0; this method does not change the parameter handle's
    // ownership.
    MuteToAllVideoModuleJNI.MuteToAllVideoReqStruct_params_set(this.swigCPtr, this, MuteToAllVideoParam.getCPtr(paramMuteToAllVideoParam), paramMuteToAllVideoParam);
  }
  
  public MuteToAllVideoParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236326);
      if (patchProxyResult.a) {
        MuteToAllVideoParam muteToAllVideoParam = (MuteToAllVideoParam)patchProxyResult.b;
        return muteToAllVideoParam;
      } 
    } 
    // A 0 pointer maps to null. Otherwise each call builds a new non-owning handle, so dropping or
    // deleting that handle never frees the native parameters.
    long l = MuteToAllVideoModuleJNI.MuteToAllVideoReqStruct_params_get(this.swigCPtr, this);
    if (l == 0L) {
      MuteToAllVideoParam muteToAllVideoParam = null;
      return muteToAllVideoParam;
    } 
    MuteToAllVideoParam muteToAllVideoParam1 = new MuteToAllVideoParam(l, false);
    return muteToAllVideoParam1;
  }
}
