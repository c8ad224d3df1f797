/*
 * Lists the native functions behind UpdateGreenTranslateParam: construction, deletion, pointer
 * upcast, and get/set pairs for seg_id as a String and for x and y as doubles.
 * UpdateGreenTranslateParam calls new, delete and upcast from its constructors and from
 * deleteInner, and attaches its release Runnable through registerCleaner. The static block loads
 * middle-bridge when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenTranslateParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native String UpdateGreenTranslateParam_seg_id_get(long jarg1, UpdateGreenTranslateParam jarg1_);

  public static final native void UpdateGreenTranslateParam_seg_id_set(long jarg1, UpdateGreenTranslateParam jarg1_, String jarg2);

  public static final native double UpdateGreenTranslateParam_x_get(long jarg1, UpdateGreenTranslateParam jarg1_);

  public static final native void UpdateGreenTranslateParam_x_set(long jarg1, UpdateGreenTranslateParam jarg1_, double jarg2);

  public static final native double UpdateGreenTranslateParam_y_get(long jarg1, UpdateGreenTranslateParam jarg1_);

  public static final native void UpdateGreenTranslateParam_y_set(long jarg1, UpdateGreenTranslateParam jarg1_, double jarg2);

  public static final native long new_UpdateGreenTranslateParam();
  public static final native void delete_UpdateGreenTranslateParam(long jarg1);
  public static final native long UpdateGreenTranslateParam_SWIGUpcast(long jarg1);

  // Runs op once obj is no longer reachable, freeing the native object.
  public static void registerCleaner(Object obj, Runnable op) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, op, null, changeQuickRedirect, true, 270456).a) {
      return;
    }
    Cleaner.create(obj, op);
  }

  static {
    // Loading is skipped only when changeQuickRedirect is set and the a flag of the PatchProxy.a
    // result is true. An UnsatisfiedLinkError thrown by the load is caught, so initialization of
    // this class still finishes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270457).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public UpdateGreenTranslateParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270458).a) {
      return;
    }
  }
}
