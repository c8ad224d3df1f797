/*
 * Static JNI entry points for the native clip parameter type, plus a helper that attaches a
 * cleanup action to a Java object. ClipParam calls new_ClipParam and ClipParam_SWIGUpcast while it
 * is being constructed, delete_ClipParam through its deleteInner, and the scale setters from its
 * accessors. It also calls registerCleanup to tie the freeing of the native object to garbage
 * collection of the Java handle. The native library is loaded when the class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipParamModuleJNI {
  static {
    if (ClipParamModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, ClipParamModuleJNI.changeQuickRedirect, true, 202057).a) {
      // An UnsatisfiedLinkError is swallowed so class initialization still succeeds; a missing
      // library then shows up as UnsatisfiedLinkError on the first native call.
      try {
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError e) {
        // a failed load is ignored
      }
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;

  public ClipParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202058).a) {
      return;
    }
  }

  public static void registerCleanup(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 202056).a) {
      return;
    }
    // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
    // not hold a reference to obj, or it would never fire.
    Cleaner.create(obj, runnable);
  }

  /**
   * Each native field has a get/set pair that takes the raw pointer and the Java owner; the owner
   * argument keeps the handle reachable while native code uses the pointer.
   */
  public final static native boolean ClipParam_flip_vertical_get(long jarg1, ClipParam jarg1_);
  public final static native void ClipParam_flip_vertical_set(long jarg1, ClipParam jarg1_, boolean jarg2);
  /**
   * Returns a pointer to a newly allocated native object; the caller is responsible for releasing
   * it through delete_ClipParam.
   */
  public final static native long new_ClipParam();
  public final static native void delete_ClipParam(long jarg1);
  public final static native long ClipParam_SWIGUpcast(long jarg1);
  public final static native double ClipParam_scale_x_get(long jarg1, ClipParam jarg1_);
  public final static native void ClipParam_scale_x_set(long jarg1, ClipParam jarg1_, double jarg2);
  public final static native double ClipParam_scale_y_get(long jarg1, ClipParam jarg1_);
  public final static native void ClipParam_scale_y_set(long jarg1, ClipParam jarg1_, double jarg2);
  public final static native double ClipParam_limit_height_scale_get(long jarg1, ClipParam jarg1_);
  public final static native void ClipParam_limit_height_scale_set(long jarg1, ClipParam jarg1_, double jarg2);
  public final static native double ClipParam_limit_width_scale_get(long jarg1, ClipParam jarg1_);
  public final static native void ClipParam_limit_width_scale_set(long jarg1, ClipParam jarg1_, double jarg2);
  public final static native double ClipParam_rotation_get(long jarg1, ClipParam jarg1_);
  public final static native void ClipParam_rotation_set(long jarg1, ClipParam jarg1_, double jarg2);
  public final static native double ClipParam_transform_x_get(long jarg1, ClipParam jarg1_);
  public final static native void ClipParam_transform_x_set(long jarg1, ClipParam jarg1_, double jarg2);
  public final static native double ClipParam_transform_y_get(long jarg1, ClipParam jarg1_);
  public final static native void ClipParam_transform_y_set(long jarg1, ClipParam jarg1_, double jarg2);
    public final static native boolean ClipParam_flip_horizontal_get(long jarg1, ClipParam jarg1_);

    public final static native void ClipParam_flip_horizontal_set(long jarg1, ClipParam jarg1_, boolean jarg2);
}
