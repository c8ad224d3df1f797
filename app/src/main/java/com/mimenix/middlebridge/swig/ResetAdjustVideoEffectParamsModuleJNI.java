/*
 * Native entry points for the reset-adjust-video-effect-params request and response structs in the
 * middle-bridge library. The request carries an AdjustEffectParams value, which is read and
 * written through params_get and params_set. Both structs have new_ and delete_ functions and a
 * SWIGSmartPtrUpcast that yields the address used for the base class.
 * kResetAdjustVideoEffectParams_get returns a string from native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetAdjustVideoEffectParamsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = ResetAdjustVideoEffectParamsModuleJNI.changeQuickRedirect;
    // A failed library load is caught and ignored, so initialization completes and errors appear
    // only when native methods are called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246744).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
  }

  public ResetAdjustVideoEffectParamsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ResetAdjustVideoEffectParamsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246745).a) {
      return;
    }
  }

  public static final native String kResetAdjustVideoEffectParams_get();

  public static final native void ResetAdjustVideoEffectParamsReqStruct_params_set(long paramLong1, ResetAdjustVideoEffectParamsReqStruct paramResetAdjustVideoEffectParamsReqStruct, long paramLong2, AdjustEffectParams paramAdjustEffectParams);

  public static final native void delete_ResetAdjustVideoEffectParamsReqStruct(long paramLong);

  public static final native void delete_ResetAdjustVideoEffectParamsRespStruct(long paramLong);

  public static final native long new_ResetAdjustVideoEffectParamsReqStruct();

  public static final native long new_ResetAdjustVideoEffectParamsRespStruct();

  public static final native long ResetAdjustVideoEffectParamsReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native long ResetAdjustVideoEffectParamsReqStruct_params_get(long paramLong, ResetAdjustVideoEffectParamsReqStruct paramResetAdjustVideoEffectParamsReqStruct);

  public static final native long ResetAdjustVideoEffectParamsRespStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Registers paramRunnable with sun.misc.Cleaner to run after paramObject becomes
   * phantom-reachable, unless a patch handles the call first.
   */
  public static void createCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = ResetAdjustVideoEffectParamsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 246743).a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }
}
