/*
 * Holds a native quality-enhance path response and frees it at most once. Frees come from delete()
 * or from the cleaner that an owning instance registers, and sun.misc.Cleaner runs it once this
 * object is phantom reachable. Both paths go through CustomCleanupWrapper.run(), which zeroes its
 * pointer, so whichever comes second finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetQualityEnhancePathRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  private transient GetQualityEnhancePathRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  public GetQualityEnhancePathRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass is built from the upcast pointer, while swigCPtr holds the raw cPtr used by
    // delete.
    super(GetQualityEnhancePathModuleJNI.GetQualityEnhancePathRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218648).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new GetQualityEnhancePathRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper is registered only when this object owns the memory, so borrowed pointers are
      // never freed here.
      GetQualityEnhancePathModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 218645).a)
        return; 
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218646).a)
        return; 
      long l = this.pointer;
      // An owned pointer p is freed once and then set to 0, so any later call, from delete() or
      // the cleaner, ends here.
      if (l != 0L) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          GetQualityEnhancePathRespStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public GetQualityEnhancePathRespStruct() {
    this(GetQualityEnhancePathModuleJNI.new_GetQualityEnhancePathRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218656).a) {
    }
  }
  
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 218653).a)
      return; 
    GetQualityEnhancePathModuleJNI.delete_GetQualityEnhancePathRespStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218651).a)
      return; 
    // Example: on an owned instance, the first delete() frees through the wrapper and zeroes
    // swigCPtr. A second call sees 0 and goes straight to super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        GetQualityEnhancePathRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
}
