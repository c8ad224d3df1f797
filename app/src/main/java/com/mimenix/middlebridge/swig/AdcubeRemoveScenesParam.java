/*
 * Java view of a native scenes-removal parameter, which extends ActionParam and exposes a segment
 * id setter. Construction stores the native address in nativePtr and, for owned memory, in a
 * CustomCleanupWrapper that Cleaner runs after the object is collected, freeing through
 * deleteNative. Calling delete() runs that wrapper earlier and zeroes both addresses, so later
 * getCPtr calls return 0. Methods return immediately when the patchRedirect hook reports having
 * handled them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdcubeRemoveScenesParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private transient long nativePtr;
  
  /**
   * Holds only the address and ownership flag, with no reference back to the outer object, so
   * registering it with Cleaner does not keep that object alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183728).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          AdcubeRemoveScenesParam.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 183727).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
  }
  
  public AdcubeRemoveScenesParam() {
    this(AdcubeRemoveScenesParamModuleJNI.new_AdcubeRemoveScenesParam(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183739).a);
  }
  
  /**
   * Returns 0 for null. Owned instances read the wrapper, whose pointer run() clears; borrowed
   * ones read nativePtr, which delete() clears.
   */
  public static long getCPtr(AdcubeRemoveScenesParam param) {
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
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183734).a)
      return; 
    AdcubeRemoveScenesParamModuleJNI.delete_AdcubeRemoveScenesParam(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183731).a)
      return; 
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
  
  public AdcubeRemoveScenesParam(long cPtr, boolean ownsMemory) {
    // The base class receives the upcast address, which points at the ActionParam part of the same
    // native object, while nativePtr keeps the address of the full object.
    super(AdcubeRemoveScenesParamModuleJNI.AdcubeRemoveScenesParam_SWIGUpcast(cPtr), ownsMemory, false);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 183729).a)
      return; 
    this.nativePtr = cPtr;
    // A borrowed pointer gets no wrapper and no Cleaner, so the native object is left for its
    // owner to free.
    if (ownsMemory) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
      this.cleanupWrapper = customCleanupWrapper;
      AdcubeRemoveScenesParamModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public void setSegId(String segId) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(segId, this, changeQuickRedirect, false, 183732).a)
      return; 
    // Passing this along with the address keeps the Java object reachable, and so keeps its
    // Cleaner from firing, while the native setter runs.
    AdcubeRemoveScenesParamModuleJNI.AdcubeRemoveScenesParam_seg_id_set(this.nativePtr, this, segId);
  }
}
