/*
 * Native entry points for the scenes-removal parameter: construction and deletion, upcast to
 * ActionParam, access to its embedded AdcubeParam through a raw address, and get and set of its
 * segment id string. The static initializer loads "middle-bridge"; a failed load is caught, so the
 * first native call throws UnsatisfiedLinkError instead. registerCleaner schedules a Runnable to
 * run after a referent becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdcubeRemoveScenesParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long AdcubeRemoveScenesParam_SWIGUpcast(long cPtr);

  public static final native long AdcubeRemoveScenesParam_adcube_param_get(long cPtr, AdcubeRemoveScenesParam self);

  public static final native void AdcubeRemoveScenesParam_adcube_param_set(long cPtr, AdcubeRemoveScenesParam self, long paramCPtr, AdcubeParam param);

  public static final native String AdcubeRemoveScenesParam_seg_id_get(long cPtr, AdcubeRemoveScenesParam self);

  public static final native void AdcubeRemoveScenesParam_seg_id_set(long cPtr, AdcubeRemoveScenesParam self, String segId);

  /**
   * Each address from new_AdcubeRemoveScenesParam must reach this at most once; the wrapper's
   * CustomCleanupWrapper clears its owned flag before calling it to keep that so.
   */
  public static final native void delete_AdcubeRemoveScenesParam(long cPtr);

  public static final native long new_AdcubeRemoveScenesParam();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183742).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing native library is tolerated here
      }  
  }
  
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 183741).a)
      Cleaner.create(referent, cleanup); 
  }
  
  public AdcubeRemoveScenesParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183743).a);
  }
}
