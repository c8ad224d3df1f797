/*
 * Holds the JNI entry points for the save-mode parameter wrapper and loads the native library when
 * the class is first initialized. Wrappers call the static natives with raw pointers, and
 * registerCleaner ties a cleanup action to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialSaveModeParamModuleJNI {
  public static ChangeQuickRedirect changeRedirect;
  static {
    // A failed library load is ignored here.
    if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 232457).a) {
      try {
        // If loading fails, the class still initializes, and the error appears later as an
        // UnsatisfiedLinkError from the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public MaterialSaveModeParamModuleJNI() {
    if (changeRedirect != null) {
      PatchProxy.a(this, changeRedirect, false, 232458);
    }
  }

  public static final native long MaterialSaveModeParam_SWIGUpcast(long cPtr);

  /**
   * Each accessor takes the Java wrapper along with its raw pointer. This keeps the wrapper
   * reachable for the whole call, so its Cleaner cannot free the pointer while the call is
   * running.
   */
  public static final native int MaterialSaveModeParam_mode_get(long cPtr, MaterialSaveModeParam self);

  public static final native void MaterialSaveModeParam_mode_set(long cPtr, MaterialSaveModeParam self, int mode);

  public static final native void delete_MaterialSaveModeParam(long cPtr);

  public static final native long new_MaterialSaveModeParam();

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeRedirect != null && PatchProxy.a(obj, action, null, changeRedirect, true, 232456).a) {
      return;
    }
    // The Cleaner runs the action once, on the reference-handling thread, after obj becomes
    // phantom reachable.
    Cleaner.create(obj, action);
  }
}
