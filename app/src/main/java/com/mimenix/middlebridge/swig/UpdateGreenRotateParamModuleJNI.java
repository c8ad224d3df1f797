/*
 * Declares the native entry points for the rotate parameter type: creation, deletion, upcast to
 * the base type, and get/set pairs for a string member and a double member. Each accessor takes
 * the raw pointer plus the Java object. The static block loads the middle-bridge library that
 * implements these methods. registerCleaner ties a cleanup Runnable to an owner's lifetime, and
 * the constructor does nothing beyond the PatchProxy check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenRotateParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateGreenRotateParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270361);
      if (result.a) {
        return;
      }
    }
  }

  public static final native long new_UpdateGreenRotateParam();

  public static final native void delete_UpdateGreenRotateParam(long cPtr);

  public static final native String UpdateGreenRotateParam_seg_id_get(long cPtr, UpdateGreenRotateParam self);

  public static final native void UpdateGreenRotateParam_seg_id_set(long cPtr, UpdateGreenRotateParam self, String value);

  /**
   * The numeric member travels as a plain double, so it needs no pointer conversion, unlike the
   * object members of the other parameter types.
   */
  public static final native double UpdateGreenRotateParam_rotate_get(long cPtr, UpdateGreenRotateParam self);

  public static final native void UpdateGreenRotateParam_rotate_set(long cPtr, UpdateGreenRotateParam self, double value);

  /**
   * Feeds the base-class constructor with the pointer converted to the base type.
   */
  public static final native long UpdateGreenRotateParam_SWIGUpcast(long cPtr);

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 270359);
      if (result.a) {
        return;
      }
    }

    // Delegates to Cleaner.create, which fires cleanup once owner is phantom reachable.
    Cleaner.create(owner, cleanup);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateParamModuleJNI.changeQuickRedirect;
    // Loading is skipped when PatchProxy reports the call handled, and a link failure is swallowed
    // so class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270360).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
