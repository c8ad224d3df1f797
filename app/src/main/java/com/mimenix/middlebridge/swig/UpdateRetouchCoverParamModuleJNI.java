/*
 * Declares the JNI entry points for the retouch-cover parameter struct: lifecycle calls, one
 * get/set pair per field, and the native library load at class initialization. Every field
 * accessor takes the struct's raw pointer and its Java proxy. The wrapper class uses new_,
 * SWIGUpcast and delete_, and registerCleaner links its cleanup runnable to that proxy.
 */
package com.mimenix.middlebridge.swig;

import sun.misc.Cleaner;

public class UpdateRetouchCoverParamModuleJNI {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

  public UpdateRetouchCoverParamModuleJNI() {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271728)
        .a) {
      return;
    }

  }

  public static void registerCleaner(java.lang.Object object, Runnable runnable) {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateRetouchCoverParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null
        && com.bytedance.hotfix.PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 271726)
        .a) {
      return;
    }

    // sun.misc.Cleaner runs the runnable once after the object is only phantom reachable; the
    // Cleaner holds itself internally, so nothing here needs to keep the result.
    Cleaner.create(object, runnable);
  }

  /**
   * The default constructor wraps this pointer with ownership true; SWIGUpcast yields the pointer
   * passed to ActionParam, and delete_ is reached via deleteInner.
   */
  public final static native long new_UpdateRetouchCoverParam();
  public final static native long UpdateRetouchCoverParam_SWIGUpcast(long jarg1);
  public final static native void delete_UpdateRetouchCoverParam(long jarg1);
  /**
   * The path fields cross the boundary as Java Strings, so callers never handle native buffers.
   */
  public final static native void UpdateRetouchCoverParam_image_path_set(long jarg1, UpdateRetouchCoverParam jarg1_, String jarg2);
  public final static native String UpdateRetouchCoverParam_image_path_get(long jarg1, UpdateRetouchCoverParam jarg1_);
  public final static native void UpdateRetouchCoverParam_retouch_path_set(long jarg1, UpdateRetouchCoverParam jarg1_, String jarg2);
  public final static native String UpdateRetouchCoverParam_retouch_path_get(long jarg1, UpdateRetouchCoverParam jarg1_);
  /**
   * base_type is exchanged as a plain int.
   */
  public final static native void UpdateRetouchCoverParam_base_type_set(long jarg1, UpdateRetouchCoverParam jarg1_, int jarg2);
  public final static native int UpdateRetouchCoverParam_base_type_get(long jarg1, UpdateRetouchCoverParam jarg1_);
  /**
   * frame_segment_id is also a String pair, like the two path fields.
   */
  public final static native void UpdateRetouchCoverParam_frame_segment_id_set(long jarg1, UpdateRetouchCoverParam jarg1_, String jarg2);
  public final static native String UpdateRetouchCoverParam_frame_segment_id_get(long jarg1, UpdateRetouchCoverParam jarg1_);
  /**
   * frame_timestamp travels as a Java long holding the field value itself, unlike the
   * struct-valued getters below that return pointers.
   */
  public final static native void UpdateRetouchCoverParam_frame_timestamp_set(long jarg1, UpdateRetouchCoverParam jarg1_, long jarg2);
  public final static native long UpdateRetouchCoverParam_frame_timestamp_get(long jarg1, UpdateRetouchCoverParam jarg1_);
  /**
   * Struct-valued fields: the setter takes the value's pointer plus its proxy, and the getter
   * returns a raw pointer that the caller must wrap.
   */
  public final static native void UpdateRetouchCoverParam_image_crop_set(long jarg1, UpdateRetouchCoverParam jarg1_, long jarg2, VideoCropParam jarg2_);
  public final static native long UpdateRetouchCoverParam_image_crop_get(long jarg1, UpdateRetouchCoverParam jarg1_);
  /**
   * only_base_layer maps directly to a Java boolean.
   */
  public final static native void UpdateRetouchCoverParam_only_base_layer_set(long jarg1, UpdateRetouchCoverParam jarg1_, boolean jarg2);
  public final static native boolean UpdateRetouchCoverParam_only_base_layer_get(long jarg1, UpdateRetouchCoverParam jarg1_);
  /**
   * report_extras follows the same pointer-plus-proxy pattern as image_crop.
   */
  public final static native void UpdateRetouchCoverParam_report_extras_set(long jarg1, UpdateRetouchCoverParam jarg1_, long jarg2, RetouchCoverReportExtrasParam jarg2_);
  public final static native long UpdateRetouchCoverParam_report_extras_get(long jarg1, UpdateRetouchCoverParam jarg1_);

  static {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateRetouchCoverParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null
        || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 271727)
        .a) {
      try {
        // A failed load is swallowed, so the first call to any native method then raises
        // UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
