/*
 * Wraps one native request struct behind a raw address, handed to native code through
 * UpdateMutableMaterialParamsModuleJNI. The constructor passes an upcast address to DraftReqStruct
 * and keeps the original in swigCPtr. When the wrapper owns the memory, it also makes a
 * CustomCleanupWrapper and registers it as a cleaner, so the native object is freed by an explicit
 * delete() or after this object becomes unreachable. swigCMemOwnDerived and the wrapper's
 * ownsPointer hold the same ownership state, and swigSetCMemOwn updates both. The params accessors
 * pass swigCPtr to native getters and setters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMutableMaterialParamsReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the native object as this derived type; the base class holds the upcast address
   * instead.
   */
  private transient long swigCPtr;
  private transient UpdateMutableMaterialParamsReqStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;
  
  public UpdateMutableMaterialParamsReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdateMutableMaterialParamsModuleJNI.UpdateMutableMaterialParamsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If a redirect handles the call, the constructor returns here with swigCPtr still 0 and
    // cleanupWrap null, though the base class is already built.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271276).a) {
      return;
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only an owned address gets a cleaner; a borrowed one, such as the one getParams wraps, is
    // never freed from this side.
    if (cMemoryOwn) {
      this.cleanupWrap = new UpdateMutableMaterialParamsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateMutableMaterialParamsModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }
  
  /**
   * The wrapper's nativePtr is preferred while a wrapper exists, because run() sets it to 0 once
   * freed; a null struct gives 0.
   */
  public static long getCPtr(UpdateMutableMaterialParamsReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      UpdateMutableMaterialParamsReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.nativePtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271281).a) {
      return;
    } 
    UpdateMutableMaterialParamsModuleJNI.delete_UpdateMutableMaterialParamsReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271282);
      if (result.a) {
        return result.h;
      } 
    } 
    return getCPtr(this);
  }
  
  public UpdateMutableMaterialParamsReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(UpdateMutableMaterialParamsModuleJNI.new_UpdateMutableMaterialParamsReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271283).a) {
    } 
  }
  
  /**
   * Treats the given address as owned, so it is freed later; pass false to the two-argument
   * constructor to borrow it instead.
   */
  public UpdateMutableMaterialParamsReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 271280).a) {
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 271275).a) {
      return;
    } 
    // With false, neither delete() nor the registered cleaner will free the native object, because
    // the wrapper checks ownsPointer before deleting.
    this.swigCMemOwnDerived = cMemoryOwn;
    UpdateMutableMaterialParamsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.ownsPointer = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271279).a) {
      return;
    } 
    // A zero swigCPtr means delete() already ran, so a second call skips the native free and only
    // repeats the base delete.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        UpdateMutableMaterialParamsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        // run() sets the wrapper's nativePtr to 0, so the cleaner that fires later for this object
        // deletes nothing.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  public UpdateMutableMaterialParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271277);
      if (result.a) {
        return (UpdateMutableMaterialParam) result.b;
      } 
    } 
    UpdateMutableMaterialParam updateMutableMaterialParam;
    // The result is wrapped without ownership, so deleting or collecting the returned object never
    // frees this native field; a 0 address yields null.
    long l = UpdateMutableMaterialParamsModuleJNI.UpdateMutableMaterialParamsReqStruct_params_get(this.swigCPtr, this);
    if (l == 0L) {
      updateMutableMaterialParam = null;
    } else {
      updateMutableMaterialParam = new UpdateMutableMaterialParam(l, false);
    } 
    return updateMutableMaterialParam;
  }
  
  public void setParams(UpdateMutableMaterialParam param) {
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 271278).a) {
      return;
    } 
    // Both the native address of param and the param object itself are passed, which keeps param
    // reachable for the length of the native call.
    UpdateMutableMaterialParamsModuleJNI.UpdateMutableMaterialParamsReqStruct_params_set(this.swigCPtr, this, UpdateMutableMaterialParam.getCPtr(param), param);
  }
  
  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long nativePtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271274).a) {
        return;
      } 
      // ownsPointer is cleared before deleteInner, so a second run, from delete() or from the
      // cleaner, cannot free the same address twice; an unowned address is only forgotten.
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          UpdateMutableMaterialParamsReqStruct.deleteInner(l);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long nativePtr, boolean ownsPointer) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsPointer, this, changeQuickRedirect, false, 271273).a) {
        return;
      } 
      this.ownsPointer = ownsPointer;
      this.nativePtr = nativePtr;
    }
  }
}
