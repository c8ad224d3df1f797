/*
 * Wraps a native AdcubeParam object and ties its lifetime to the Java object. The constructors
 * record the raw address. When the wrapper owns the memory, they also register a
 * CustomCleanupWrapper holding the same address, so the native object is deleted once the Java
 * object is collected; delete() runs that same Runnable early for explicit release. getCPtr hands
 * the current address to other wrappers, and the setters forward field writes to native code
 * through AdcubeParamModuleJNI. Each method first consults the patchRedirect hook and returns
 * early when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdcubeParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  /**
   * Static, so it holds no reference to the enclosing AdcubeParam; otherwise the Cleaner's
   * Runnable would keep its own referent reachable and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183712).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        // Clearing owned before deleting means a second run, from delete() and then from the
        // Cleaner, skips deleteNative: with address A owned, the first run frees A and zeros
        // pointer, and the second sees pointer 0 and does nothing.
        if (this.owned) {
          this.owned = false;
          AdcubeParam.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 183711).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  public AdcubeParam() {
    // Allocates a fresh native object and claims ownership, so the two-argument constructor
    // registers a Cleaner for it.
    this(AdcubeParamModuleJNI.new_AdcubeParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183723).a);
  }
  
  public static long getCPtr(AdcubeParam param) {
    long l;
    if (param == null) {
      l = 0L;
    } else {
      // the wrapper's pointer is zeroed once the native object is freed
      CustomCleanupWrapper customCleanupWrapper = param.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = param.nativePtr;
      } 
    } 
    return l;
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183716).a)
      return; 
    AdcubeParamModuleJNI.delete_AdcubeParam(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183714).a)
      return; 
    // swigCMemOwn is the ownership flag inherited from ActionParam and is cleared before freeing;
    // a second delete() finds nativePtr already 0 and only reaches super.delete().
    if (this.nativePtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.nativePtr = 0L;
    } 
    super.delete();
  }
  
  public AdcubeParam(long cPtr, boolean ownsMemory) {
    super(AdcubeParamModuleJNI.AdcubeParam_SWIGUpcast(cPtr), ownsMemory, false);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 183713).a)
      return; 
    this.nativePtr = cPtr;
    if (ownsMemory) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
      this.cleanupWrapper = customCleanupWrapper;
      AdcubeParamModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public void setAudioEdited(boolean audioEdited) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(audioEdited, this, changeQuickRedirect, false, 183720).a)
      return; 
    AdcubeParamModuleJNI.AdcubeParam_audio_edited_set(this.nativePtr, this, audioEdited);
  }
  
  public void setSubDraft(String subDraft) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(subDraft, this, changeQuickRedirect, false, 183722).a)
      return; 
    AdcubeParamModuleJNI.AdcubeParam_sub_draft_set(this.nativePtr, this, subDraft);
  }
}
