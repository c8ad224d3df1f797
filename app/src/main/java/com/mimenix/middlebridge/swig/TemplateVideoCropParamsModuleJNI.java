/*
 * Declares the JNI entry points that allocate, free, upcast and read or write each field of a
 * native TemplateVideoCropParams record, and loads the shared native library when the class is
 * first initialized. Each accessor takes the raw native address first and the Java wrapper second.
 * A getter returns the field, and a setter writes its last argument. registerCleaner ties a free
 * action to a Java object's lifetime, so native memory can be released once that object is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateVideoCropParamsModuleJNI {
  /**
   * Hotfix hook shared by the methods here. While it is null, each method runs its own body. When
   * a patch reports a call as handled, the method returns without doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the address of a newly allocated native record; the wrapper that owns it frees it with
   * delete_TemplateVideoCropParams.
   */
  public final static native long new_TemplateVideoCropParams();
  public final static native void delete_TemplateVideoCropParams(long jarg1);
  /**
   * Accessors come in get/set pairs keyed by the native address. The four corners are stored as
   * separate x and y doubles.
   */
  public final static native String TemplateVideoCropParams_seg_id_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_seg_id_set(long jarg1, TemplateVideoCropParams jarg1_, String jarg2);
  public final static native int TemplateVideoCropParams_crop_ratio_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_crop_ratio_set(long jarg1, TemplateVideoCropParams jarg1_, int jarg2);
  public final static native double TemplateVideoCropParams_crop_scale_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_crop_scale_set(long jarg1, TemplateVideoCropParams jarg1_, double jarg2);
  public final static native boolean TemplateVideoCropParams_need_crop_ratio_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_need_crop_ratio_set(long jarg1, TemplateVideoCropParams jarg1_, boolean jarg2);
  public final static native double TemplateVideoCropParams_upper_left_y_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_upper_left_y_set(long jarg1, TemplateVideoCropParams jarg1_, double jarg2);
  public final static native double TemplateVideoCropParams_upper_left_x_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_upper_left_x_set(long jarg1, TemplateVideoCropParams jarg1_, double jarg2);
  public final static native double TemplateVideoCropParams_upper_right_y_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_upper_right_y_set(long jarg1, TemplateVideoCropParams jarg1_, double jarg2);
  public final static native double TemplateVideoCropParams_upper_right_x_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_upper_right_x_set(long jarg1, TemplateVideoCropParams jarg1_, double jarg2);
  public final static native double TemplateVideoCropParams_lower_left_y_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_lower_left_y_set(long jarg1, TemplateVideoCropParams jarg1_, double jarg2);
  public final static native double TemplateVideoCropParams_lower_left_x_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_lower_left_x_set(long jarg1, TemplateVideoCropParams jarg1_, double jarg2);
  public final static native double TemplateVideoCropParams_lower_right_y_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_lower_right_y_set(long jarg1, TemplateVideoCropParams jarg1_, double jarg2);
  public final static native double TemplateVideoCropParams_lower_right_x_get(long jarg1, TemplateVideoCropParams jarg1_);
  public final static native void TemplateVideoCropParams_lower_right_x_set(long jarg1, TemplateVideoCropParams jarg1_, double jarg2);
  /**
   * Converts this record's address to the address of its native base type, so a subclass wrapper
   * can give its parent constructor the pointer the parent expects.
   */
  public final static native long TemplateVideoCropParams_SWIGUpcast(long jarg1);

  public TemplateVideoCropParamsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropParamsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264882).a) {
      return;
    }

  }

  /**
   * Runs once, when the class is initialized. A load failure is swallowed, and the native methods
   * then throw UnsatisfiedLinkError when first called.
   */
  static
  {
    // Load the native bridge unless a hotfix patch takes over.
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropParamsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264881).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * sun.misc.Cleaner runs the action after obj becomes phantom reachable. The action must not
   * reference obj, or obj would never become unreachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable)
  {
    ChangeQuickRedirect changeQuickRedirect = TemplateVideoCropParamsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 264880).a) {
      return;
    }

    Cleaner.create(obj, runnable);
  }

}
