/*
 * Java view of a native background-music reset parameter, exposing no field setters, only lifetime
 * handling on top of ActionParam. Creating one allocates native memory and takes ownership. The
 * address lives in nativePtr and, when owned, in a CustomCleanupWrapper registered to run after
 * the object is collected. delete() frees early through the same wrapper, which clears its owned
 * flag and pointer so a later cleaner run does nothing. getCPtr reports 0 for null or freed
 * instances, and every method checks the patchRedirect hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdcubeResetBgMusicParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  /**
   * Static nested class, so it carries just the address and flag and cannot keep the outer object
   * reachable from the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183764).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          AdcubeResetBgMusicParam.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 183763).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  public AdcubeResetBgMusicParam() {
    // The native allocation happens before this object exists and is passed straight to the
    // two-argument constructor with ownsMemory true.
    this(AdcubeResetBgMusicParamModuleJNI.new_AdcubeResetBgMusicParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183778).a);
  }
  
  public static long getCPtr(AdcubeResetBgMusicParam param) {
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
  
  /**
   * Frees the native object directly with no ownership check; the wrapper's owned flag is what
   * limits this to one call per address.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183767).a)
      return; 
    AdcubeResetBgMusicParamModuleJNI.delete_AdcubeResetBgMusicParam(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183776).a)
      return; 
    // Borrowed instances have no wrapper, so even with the ownership flag set nothing is freed
    // here; only nativePtr is zeroed.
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
  
  public AdcubeResetBgMusicParam(long cPtr, boolean ownsMemory) {
    super(AdcubeResetBgMusicParamModuleJNI.AdcubeResetBgMusicParam_SWIGUpcast(cPtr), ownsMemory, false);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 183765).a)
      return; 
    this.nativePtr = cPtr;
    if (ownsMemory) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
      this.cleanupWrapper = customCleanupWrapper;
      AdcubeResetBgMusicParamModuleJNI.registerCleanup(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
}
