/*
 * Holds a native response struct behind a Java handle. The handle either wraps an existing pointer
 * or allocates and owns a new one. With ownership, the constructor registers a
 * CustomCleanupWrapper with the module cleaner, and delete() runs that same wrapper early. Both
 * paths reach the native destructor only through the wrapper's pointer and flag, which it clears
 * on first use. Each method first checks quickRedirect and returns early when the patch proxy
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectFaceBoundingBoxInfosRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public GetEffectFaceBoundingBoxInfosRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, while this class keeps the raw cPtr for its own
    // cleanup.
    super(GetEffectFaceBoundingBoxInfosModuleJNI.GetEffectFaceBoundingBoxInfosRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216373).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A non-owning handle gets no wrapper, so neither delete() nor collection frees the native
    // struct.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetEffectFaceBoundingBoxInfosModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216376).a)
      return; 
    // If a patch took over the constructor, this pointer is still 0, and only super.delete() runs.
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
      if (ref != null && PatchProxy.a(cPtr, cMemOwn, this, ref, false, 216370).a)
        return; 
      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect ref = quickRedirect;
      if (ref != null && PatchProxy.a(this, ref, false, 216371).a)
        return; 
      long cPtr = this.swigCPtr;
      if (cPtr != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native call, so a second run, from delete() or from the
          // cleaner, finds it false and skips the free.
          this.swigCMemOwn = false;
          GetEffectFaceBoundingBoxInfosRespStruct.deleteNative(cPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216378).a)
      return; 
    GetEffectFaceBoundingBoxInfosModuleJNI.delete_GetEffectFaceBoundingBoxInfosRespStruct(cPtr);
  }
  
  public GetEffectFaceBoundingBoxInfosRespStruct() {
    // Takes ownership of the newly allocated struct, so it is freed on delete() or when the handle
    // is collected.
    this(GetEffectFaceBoundingBoxInfosModuleJNI.new_GetEffectFaceBoundingBoxInfosRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216380).a) {}
  }
}
