/*
 * Declares the JNI entry points for the native green-material parameter: construction,
 * destruction, base-class upcast, and get/set pairs for its background, effect and green-clip
 * members. Each entry point takes the raw pointer beside its Java wrapper. The static initializer
 * loads the native library when the class is first initialized, and registerCleanup has the JVM
 * cleaner run the given action after the object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GreenMaterialParamModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long GreenMaterialParam_SWIGUpcast(long cPtr);

  public static final native long GreenMaterialParam_background_get(long cPtr, GreenMaterialParam self);

  public static final native void GreenMaterialParam_background_set(long cPtr, GreenMaterialParam self, long valuePtr, GreenBackgroundParam value);

  public static final native long GreenMaterialParam_effect_get(long cPtr, GreenMaterialParam self);

  public static final native void GreenMaterialParam_effect_set(long cPtr, GreenMaterialParam self, long valuePtr, MaterialEffectParam value);

  public static final native long GreenMaterialParam_green_clip_get(long cPtr, GreenMaterialParam self);

  public static final native void GreenMaterialParam_green_clip_set(long cPtr, GreenMaterialParam self, long valuePtr, ClipParam value);

  public static final native void delete_GreenMaterialParam(long cPtr);

  public static final native long new_GreenMaterialParam();

  public GreenMaterialParamModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221901).a) {
    }
  }

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 221900).a) {
      try {
        // A failed load is swallowed, so class initialization still succeeds and the error only
        // surfaces as UnsatisfiedLinkError when a native method is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public static void registerCleanup(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 221899).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
