/*
 * Wraps a native font-size response whose result is a vector of floats. An owning instance
 * registers a cleanup wrapper with a Cleaner, and delete() runs that same wrapper. The native
 * object is therefore freed once, by whichever runs first. Methods first defer to the patch hook
 * when it is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFontSizesRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public GetFontSizesRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the upcast address; swigCPtr keeps the original.
    super(GetFontSizesModuleJNI.GetFontSizesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216712).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Without ownership no wrapper exists and the native object is not freed here.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetFontSizesModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216713).a)
      return; 
    // A zero swigCPtr means already released, making delete() repeatable.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Holds no reference to the response, so the Cleaner can detect that it is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 216709).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216710).a)
        return; 
      // Zeroing pointer after the delete, and owned before it, means a second run frees nothing.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          GetFontSizesRespStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void releaseNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 216716).a)
      return; 
    GetFontSizesModuleJNI.delete_GetFontSizesRespStruct(cPtr);
  }
  
  public GetFontSizesRespStruct() {
    // Creates a new native response that this instance owns.
    this(GetFontSizesModuleJNI.new_GetFontSizesRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216719).a);
  }
}
