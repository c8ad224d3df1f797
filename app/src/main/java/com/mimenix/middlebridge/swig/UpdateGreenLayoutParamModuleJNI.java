/*
 * Declares the native entry points for the layout parameter type: creation, deletion, upcast to
 * the base type, and get/set pairs for a string member and a pointer-valued member. The static
 * block loads the middle-bridge library that supplies these methods. registerCleaner ties a
 * cleanup Runnable to an owner's reachability. Every member is static, and the constructor does
 * nothing beyond the PatchProxy check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenLayoutParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateGreenLayoutParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270320);
      if (result.a) {
        return;
      }
    }
  }

  public static final native long new_UpdateGreenLayoutParam();

  public static final native void delete_UpdateGreenLayoutParam(long cPtr);

  /**
   * Each accessor takes both the raw pointer, which the native side works on, and the Java object,
   * which stays reachable for the length of the call.
   */
  public static final native String UpdateGreenLayoutParam_seg_id_get(long cPtr, UpdateGreenLayoutParam self);

  public static final native void UpdateGreenLayoutParam_seg_id_set(long cPtr, UpdateGreenLayoutParam self, String value);

  public static final native long UpdateGreenLayoutParam_effect_get(long cPtr, UpdateGreenLayoutParam self);

  /**
   * The effect is passed the same way, as its raw pointer plus its Java object.
   */
  public static final native void UpdateGreenLayoutParam_effect_set(long cPtr, UpdateGreenLayoutParam self, long effectPtr, MaterialEffectParam effect);

  public static final native long UpdateGreenLayoutParam_SWIGUpcast(long cPtr);

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 270318);
      if (result.a) {
        return;
      }
    }

    // Cleaner.create runs cleanup once owner becomes phantom reachable, so cleanup must not hold a
    // reference to owner.
    Cleaner.create(owner, cleanup);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenLayoutParamModuleJNI.changeQuickRedirect;
    // Loading is skipped when PatchProxy reports the call handled. A link failure is caught, so
    // class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270319).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
