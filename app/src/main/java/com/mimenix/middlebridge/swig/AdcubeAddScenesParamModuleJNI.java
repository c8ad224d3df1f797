/*
 * Declares the native entry points for a scenes-add parameter held in native memory: creating and
 * freeing it, reading and writing its embedded AdcubeParam and its integer insert index, and
 * converting its address to the base-class address. The static initializer loads "middle-bridge",
 * which has to happen before any of these natives is called. registerCleaner ties a cleanup
 * Runnable to a Java object so the Runnable runs after that object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdcubeAddScenesParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long AdcubeAddScenesParam_SWIGUpcast(long cPtr);

  public static final native long AdcubeAddScenesParam_adcube_param_get(long cPtr, AdcubeAddScenesParam self);

  /**
   * The setter takes both the raw address and the AdcubeParam object, so the Java object stays
   * reachable while the native call runs.
   */
  public static final native void AdcubeAddScenesParam_adcube_param_set(long cPtr, AdcubeAddScenesParam self, long paramCPtr, AdcubeParam param);

  public static final native int AdcubeAddScenesParam_target_insert_index_get(long cPtr, AdcubeAddScenesParam self);

  public static final native void AdcubeAddScenesParam_target_insert_index_set(long cPtr, AdcubeAddScenesParam self, int index);

  public static final native void delete_AdcubeAddScenesParam(long cPtr);

  public static final native long new_AdcubeAddScenesParam();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183709).a)
      try {
        // If loading fails, the class still initialises, and each native method throws
        // UnsatisfiedLinkError when it is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing native library is tolerated here
      }  
  }
  
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 183708).a)
      Cleaner.create(referent, cleanup); 
  }
  
  public AdcubeAddScenesParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183710).a);
  }
}
