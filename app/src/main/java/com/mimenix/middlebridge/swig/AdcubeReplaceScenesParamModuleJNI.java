/*
 * Native entry points for the scenes-replacement parameter: allocation and deletion, upcast to
 * ActionParam, and get/set pairs for its embedded AdcubeParam, its segment id, and a boolean flag
 * on fixing digital binding texts. The static initializer loads "middle-bridge" and swallows a
 * link failure, which defers the error to the first native call. registerCleaner hands a Runnable
 * to sun.misc.Cleaner, which runs it once the referent is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdcubeReplaceScenesParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long AdcubeReplaceScenesParam_SWIGUpcast(long cPtr);

  public static final native long AdcubeReplaceScenesParam_adcube_param_get(long cPtr, AdcubeReplaceScenesParam self);

  /**
   * Receives both the AdcubeParam address and the object; the address is 0 when the Java side
   * passed null or an already deleted parameter.
   */
  public static final native void AdcubeReplaceScenesParam_adcube_param_set(long cPtr, AdcubeReplaceScenesParam self, long paramCPtr, AdcubeParam param);

  public static final native String AdcubeReplaceScenesParam_seg_id_get(long cPtr, AdcubeReplaceScenesParam self);

  public static final native void AdcubeReplaceScenesParam_seg_id_set(long cPtr, AdcubeReplaceScenesParam self, String segId);

  public static final native boolean AdcubeReplaceScenesParam_should_fix_digital_binding_texts_get(long cPtr, AdcubeReplaceScenesParam self);

  public static final native void AdcubeReplaceScenesParam_should_fix_digital_binding_texts_set(long cPtr, AdcubeReplaceScenesParam self, boolean shouldFix);

  public static final native void delete_AdcubeReplaceScenesParam(long cPtr);

  public static final native long new_AdcubeReplaceScenesParam();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183761).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing native library is tolerated here
      }  
  }
  
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // When the patch hook handles the call, no cleaner is created.
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 183760).a)
      Cleaner.create(referent, cleanup); 
  }
  
  public AdcubeReplaceScenesParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183762).a);
  }
}
