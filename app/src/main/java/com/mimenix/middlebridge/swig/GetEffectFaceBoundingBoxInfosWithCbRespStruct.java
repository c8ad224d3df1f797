/*
 * Holds a native WithCb response struct behind a Java handle. The handle either wraps a given
 * pointer or allocates one and owns it. An owning handle registers a CustomCleanupWrapper with the
 * WithCb module cleaner, and delete() runs that wrapper early. Whichever path comes first frees
 * the struct, and the wrapper's cleared pointer and flag make the other path a no-op. Every method
 * first checks quickRedirect and returns early when the patch proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectFaceBoundingBoxInfosWithCbRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public GetEffectFaceBoundingBoxInfosWithCbRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to RespStruct, while the raw cPtr is kept here for the destructor.
    super(GetEffectFaceBoundingBoxInfosWithCbModuleJNI.GetEffectFaceBoundingBoxInfosWithCbRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216404).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owning handles get a wrapper and a registered cleaner, so a borrowed pointer is never
    // freed from this class.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetEffectFaceBoundingBoxInfosWithCbModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216407).a)
      return; 
    // The pointer is 0 after an earlier delete() or after a patched constructor, so repeat calls
    // skip straight to the base.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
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
      if (ref != null && PatchProxy.a(cPtr, cMemOwn, this, ref, false, 216401).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect ref = quickRedirect;
      if (ref != null && PatchProxy.a(this, ref, false, 216402).a)
        return; 
      long cPtr = this.swigCPtr;
      if (cPtr != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared first so a second run cannot pass the same pointer to the native
          // destructor again.
          this.swigCMemOwn = false;
          GetEffectFaceBoundingBoxInfosWithCbRespStruct.deleteNative(cPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216409).a)
      return; 
    GetEffectFaceBoundingBoxInfosWithCbModuleJNI.delete_GetEffectFaceBoundingBoxInfosWithCbRespStruct(cPtr);
  }
  
  public GetEffectFaceBoundingBoxInfosWithCbRespStruct() {
    // Owns the freshly allocated struct, so it is freed on delete() or when the handle is
    // collected.
    this(GetEffectFaceBoundingBoxInfosWithCbModuleJNI.new_GetEffectFaceBoundingBoxInfosWithCbRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216411).a) {}
  }
}
