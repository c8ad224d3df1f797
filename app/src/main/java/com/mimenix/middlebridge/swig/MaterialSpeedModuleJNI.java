/*
 * Declares the native entry points for a speed material held by the native bridge and loads that
 * bridge library when the class initializes. Every native method takes the raw native pointer
 * first, and the instance-style ones also take the Java wrapper. registerCleanup ties a cleanup
 * action to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialSpeedModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long MaterialSpeed_SWIGSmartPtrUpcast(long cPtr);

  public static final native long MaterialSpeed_getCurveSpeed(long cPtr, MaterialSpeed self);

  public static final native int MaterialSpeed_getMode(long cPtr, MaterialSpeed self);

  public static final native String MaterialSpeed_getNodeName(long cPtr, MaterialSpeed self);

  public static final native double MaterialSpeed_getSpeed(long cPtr, MaterialSpeed self);

  public static final native void MaterialSpeed_resetIsDirty(long cPtr, MaterialSpeed self);

  public static final native void MaterialSpeed_restoreByDiff(long cPtr, MaterialSpeed self, long diffArg0, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5);

  public static final native void delete_MaterialSpeed(long cPtr);

  static {
    // Load the native bridge unless a hotfix patch takes over
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232560).a) {
      // A failed load is caught and ignored, so class initialization still completes and the first
      // native call fails instead.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public MaterialSpeedModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232561).a) {
    }
  }

  /**
   * sun.misc.Cleaner runs runnable once obj is only phantom reachable. When a hotfix patch claims
   * call 232559, nothing is registered.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
    if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 232559).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
