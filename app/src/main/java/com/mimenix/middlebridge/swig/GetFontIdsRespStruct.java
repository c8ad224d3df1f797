/*
 * Wraps a native font-ID response and frees it when released. An owning instance registers a
 * cleanup wrapper with a Cleaner. delete() runs the same wrapper, so the native object is freed
 * only once whether delete() or the Cleaner gets there first. Methods defer to the patch hook
 * first when it is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFontIdsRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public GetFontIdsRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the natively upcast address; swigCPtr holds the one passed in.
    super(GetFontIdsModuleJNI.GetFontIdsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216683).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only when owning is cleanup registered; otherwise nothing here frees the native object.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetFontIdsModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216686).a)
      return; 
    // A zero swigCPtr marks the instance released, so later delete() calls go straight to
    // super.delete().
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
   * Keeps no link to the response so the Cleaner can see it become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 216680).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216681).a)
        return; 
      // A zero pointer stops a second run, and owned is dropped before freeing so the native
      // delete happens once.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          GetFontIdsRespStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void releaseNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 216688).a)
      return; 
    GetFontIdsModuleJNI.delete_GetFontIdsRespStruct(cPtr);
  }
  
  public GetFontIdsRespStruct() {
    // Creates and owns a new native response.
    this(GetFontIdsModuleJNI.new_GetFontIdsRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216690).a);
  }
}
