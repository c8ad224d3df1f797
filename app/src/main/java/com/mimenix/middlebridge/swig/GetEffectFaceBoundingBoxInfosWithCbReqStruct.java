/*
 * Holds a native WithCb request struct behind a Java handle that may own it. The constructor gives
 * the ReqStruct base an upcast pointer and keeps the raw pointer for itself. For owning handles,
 * it registers a CustomCleanupWrapper with the WithCb module cleaner so collection frees the
 * struct. delete() runs the same wrapper by hand, and because the wrapper zeroes its pointer and
 * flag after the first free, the struct is freed at most once. Each method first checks
 * quickRedirect and returns early when the patch proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectFaceBoundingBoxInfosWithCbReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Holds the raw pointer, not the upcast value held by the base; delete() resets it to 0.
   */
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public GetEffectFaceBoundingBoxInfosWithCbReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetEffectFaceBoundingBoxInfosWithCbModuleJNI.GetEffectFaceBoundingBoxInfosWithCbReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect ref = quickRedirect;
    if (ref != null && PatchProxy.a(cPtr, cMemoryOwn, this, ref, false, 216388).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper is a static nested class with no reference back to this handle, so the handle
      // can still become unreachable and trigger the cleanup.
      GetEffectFaceBoundingBoxInfosWithCbModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect ref = quickRedirect;
    if (ref != null && PatchProxy.a(this, ref, false, 216397).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Running the wrapper frees the struct and zeroes its state, so the cleaner's later run
          // is a no-op.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Called on every unpatched delete(), even when the pointer was already cleared.
    super.delete();
  }
  
  // Frees the native object at most once, on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect ref = quickRedirect;
      if (ref != null && PatchProxy.a(cPtr, cMemOwn, this, ref, false, 216386).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect ref = quickRedirect;
      if (ref != null && PatchProxy.a(this, ref, false, 216387).a)
        return; 
      long cPtr = this.swigCPtr;
      if (cPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          GetEffectFaceBoundingBoxInfosWithCbReqStruct.deleteNative(cPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216391).a)
      return; 
    GetEffectFaceBoundingBoxInfosWithCbModuleJNI.delete_GetEffectFaceBoundingBoxInfosWithCbReqStruct(cPtr);
  }
  
  public static long getCPtr(GetEffectFaceBoundingBoxInfosWithCbReqStruct struct) {
    // For example, an owning handle after delete() reads 0 from the wrapper; a non-owning handle
    // has no wrapper and reports its own field; null gives 0.
    return (struct == null) ? 0L : ((struct.cleanupWrapper != null) ? struct.cleanupWrapper.swigCPtr : struct.swigCPtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean memOwn) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(memOwn, this, changeQuickRedirect, false, 216394).a)
      return; 
    this.swigCMemOwn = memOwn;
    // run() checks only the wrapper's flag, so passing false here stops both delete() and the
    // cleaner from freeing the struct.
    if (this.cleanupWrapper != null)
      this.cleanupWrapper.swigCMemOwn = memOwn; 
    super.swigSetCMemOwn(memOwn);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 216393);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Reports the raw pointer, or 0 once an owning handle has been freed.
    return getCPtr(this);
  }
  
  public GetEffectFaceBoundingBoxInfosWithCbReqStruct() {
    this(GetEffectFaceBoundingBoxInfosWithCbModuleJNI.new_GetEffectFaceBoundingBoxInfosWithCbReqStruct(), true);
    ChangeQuickRedirect ref = quickRedirect;
    if (ref != null && PatchProxy.a(this, ref, false, 216400).a) {}
  }
}
