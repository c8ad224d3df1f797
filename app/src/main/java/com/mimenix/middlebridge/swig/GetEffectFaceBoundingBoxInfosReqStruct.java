/*
 * Holds a native request struct behind a Java handle that may own it. The constructor gives the
 * ReqStruct base an upcast pointer but keeps the raw pointer itself. When the handle owns the
 * memory, it registers a CustomCleanupWrapper with the module cleaner, so collecting the handle
 * frees the struct. delete() runs that same wrapper early, and the wrapper zeroes its own state on
 * first use, so the struct is freed at most once. Every method first checks quickRedirect and
 * returns early when the patch proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectFaceBoundingBoxInfosReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Set only for owning handles; getCPtr and swigSetCMemOwn go through it when it is present.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetEffectFaceBoundingBoxInfosReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetEffectFaceBoundingBoxInfosModuleJNI.GetEffectFaceBoundingBoxInfosReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect ref = quickRedirect;
    // If a patch takes over here, the fields keep their defaults (pointer 0, not owning, no
    // cleaner), so delete() goes straight to super.delete().
    if (ref != null && PatchProxy.a(cPtr, cMemoryOwn, this, ref, false, 216357).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The registered task is the static nested wrapper and not this object, because a cleanup
      // that referenced its owner would keep the owner reachable and would never run.
      GetEffectFaceBoundingBoxInfosModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect ref = quickRedirect;
    if (ref != null && PatchProxy.a(this, ref, false, 216366).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // The wrapper zeroes its pointer after freeing, so a later cleaner run does nothing;
          // delete() followed by collection frees the struct once.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  // Frees the native object at most once, on delete() or when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect ref = quickRedirect;
      if (ref != null && PatchProxy.a(cPtr, cMemOwn, this, ref, false, 216355).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect ref = quickRedirect;
      if (ref != null && PatchProxy.a(this, ref, false, 216356).a)
        return; 
      long cPtr = this.swigCPtr;
      if (cPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          GetEffectFaceBoundingBoxInfosReqStruct.deleteNative(cPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216360).a)
      return; 
    GetEffectFaceBoundingBoxInfosModuleJNI.delete_GetEffectFaceBoundingBoxInfosReqStruct(cPtr);
  }
  
  public static long getCPtr(GetEffectFaceBoundingBoxInfosReqStruct struct) {
    // An owning handle reads the wrapper, so it reports 0 after delete(); a non-owning handle
    // reports its own field.
    return (struct == null) ? 0L : ((struct.cleanupWrapper != null) ? struct.cleanupWrapper.swigCPtr : struct.swigCPtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean memOwn) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(memOwn, this, changeQuickRedirect, false, 216363).a)
      return; 
    this.swigCMemOwn = memOwn;
    // run() checks the wrapper's flag, so it is mirrored there. Passing false keeps the struct
    // alive through delete() and collection, and a handle built without ownership has no wrapper
    // to make true take effect.
    if (this.cleanupWrapper != null)
      this.cleanupWrapper.swigCMemOwn = memOwn; 
    super.swigSetCMemOwn(memOwn);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 216362);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public GetEffectFaceBoundingBoxInfosReqStruct() {
    this(GetEffectFaceBoundingBoxInfosModuleJNI.new_GetEffectFaceBoundingBoxInfosReqStruct(), true);
    ChangeQuickRedirect ref = quickRedirect;
    if (ref != null && PatchProxy.a(this, ref, false, 216369).a) {}
  }
}
