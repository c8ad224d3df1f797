/*
 * Java view of a native scenes-replacement parameter carrying a segment id and an embedded
 * AdcubeParam. An owned address is freed either by delete() running the CustomCleanupWrapper or by
 * Cleaner running it after collection, and the wrapper's flags make the second run a no-op.
 * setAdcubeParam goes through bindAdcubeParam, which stores the AdcubeParam in a field before its
 * address is handed to native code. All methods defer to the patchRedirect hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdcubeReplaceScenesParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Replaced on each setAdcubeParam call; a null argument clears it.
   */
  private AdcubeParam adcubeParam;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183745).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          AdcubeReplaceScenesParam.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 183744).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  public AdcubeReplaceScenesParam() {
    this(AdcubeReplaceScenesParamModuleJNI.new_AdcubeReplaceScenesParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183759).a);
  }
  
  public static long getCPtr(AdcubeReplaceScenesParam param) {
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
  
  // keeps a reference so the Java object outlives its use on the native side
  private long bindAdcubeParam(AdcubeParam param) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // When the patch handles the call, the address comes from the result's h field and nothing
      // is bound.
      PatchProxyResult patchProxyResult = PatchProxy.a(param, this, changeQuickRedirect, false, 183755);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    this.adcubeParam = param;
    // For a null param this returns 0, and for a deleted one the zeroed address, so the native
    // setter then receives 0.
    return AdcubeParam.getCPtr(param);
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183749).a)
      return; 
    AdcubeReplaceScenesParamModuleJNI.delete_AdcubeReplaceScenesParam(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183757).a)
      return; 
    if (this.nativePtr != 0L) {
      // swigCMemOwn, inherited from ActionParam, is cleared before the wrapper runs, so a repeated
      // delete() cannot reach the free path again.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      this.nativePtr = 0L;
    } 
    // super.delete() runs on every call, even when this level had nothing left to free.
    super.delete();
  }
  
  public AdcubeReplaceScenesParam(long cPtr, boolean ownsMemory) {
    super(AdcubeReplaceScenesParamModuleJNI.AdcubeReplaceScenesParam_SWIGUpcast(cPtr), ownsMemory, false);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 183746).a)
      return; 
    this.nativePtr = cPtr;
    if (ownsMemory) {
      // The wrapper gets the full-object address, not the upcast one, because deleteNative frees
      // the whole AdcubeReplaceScenesParam.
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
      this.cleanupWrapper = customCleanupWrapper;
      AdcubeReplaceScenesParamModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public void setAdcubeParam(AdcubeParam param) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 183754).a)
      return; 
    // Argument order matters: bindAdcubeParam runs before the native setter, so the field already
    // holds param when native code stores its address. Both the address and the object are passed.
    AdcubeReplaceScenesParamModuleJNI.AdcubeReplaceScenesParam_adcube_param_set(this.nativePtr, this, bindAdcubeParam(param), param);
  }
  
  public void setSegId(String segId) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(segId, this, changeQuickRedirect, false, 183748).a)
      return; 
    AdcubeReplaceScenesParamModuleJNI.AdcubeReplaceScenesParam_seg_id_set(this.nativePtr, this, segId);
  }
}
