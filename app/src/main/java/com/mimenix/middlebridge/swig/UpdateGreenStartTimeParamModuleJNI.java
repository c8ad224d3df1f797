/*
 * Declares the native functions behind a native UpdateGreenStartTimeParam object. They create and
 * delete it, upcast its pointer, and read and write its seg_id String and its source_time_start
 * long. Each accessor takes the raw pointer together with the Java wrapper. The static block loads
 * the middle-bridge library when the class initializes, before any of these natives are called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenStartTimeParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native String UpdateGreenStartTimeParam_seg_id_get(long jarg1, UpdateGreenStartTimeParam jarg1_);

  public static final native void UpdateGreenStartTimeParam_seg_id_set(long jarg1, UpdateGreenStartTimeParam jarg1_, String jarg2);

  public static final native long UpdateGreenStartTimeParam_source_time_start_get(long jarg1, UpdateGreenStartTimeParam jarg1_);

  public static final native void UpdateGreenStartTimeParam_source_time_start_set(long jarg1, UpdateGreenStartTimeParam jarg1_, long jarg2);

  public static final native long new_UpdateGreenStartTimeParam();
  public static final native void delete_UpdateGreenStartTimeParam(long jarg1);
  public static final native long UpdateGreenStartTimeParam_SWIGUpcast(long jarg1);

  // Runs op once obj is no longer reachable, freeing the native object.
  public static void registerCleaner(Object obj, Runnable op) {
    // Returns without attaching a cleaner when changeQuickRedirect is set and the a flag of the
    // PatchProxy.a result is true. Otherwise Cleaner.create binds op to obj.
    if (changeQuickRedirect != null && PatchProxy.a(obj, op, null, changeQuickRedirect, true, 270438).a) {
      return;
    }
    Cleaner.create(obj, op);
  }

  static {
    // The library load is skipped only when a redirect is set and its result's a flag is true. An
    // UnsatisfiedLinkError from loading is caught, so class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270439).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public UpdateGreenStartTimeParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270440).a) {
      return;
    }
  }
}
