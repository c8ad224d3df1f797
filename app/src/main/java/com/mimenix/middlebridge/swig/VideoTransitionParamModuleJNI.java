/*
 * Declares the JNI entry points behind VideoTransitionParam: a constructor, a getter and setter
 * pair per field, a destructor, and an upcast to the base class pointer. Each accessor takes the
 * raw pointer together with the Java wrapper, so the wrapper stays referenced while native code
 * uses its memory. The static initializer loads the native library first, and registerCleaner
 * links a wrapper's lifetime to its cleanup action. String fields cross as Java strings,
 * source_platform as an int, duration as a long, and the two flags as booleans.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoTransitionParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // The library is loaded unless the redirect check takes over. A failed load is swallowed, so
    // the class still initializes, and the natives then throw UnsatisfiedLinkError when first
    // called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290187).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failures are ignored.
      }
    }
  }

  public VideoTransitionParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290188).a) {}
  }

  /**
   * Returns the address of a newly allocated native object as a long, which the caller is expected
   * to own.
   */
  public final static native long new_VideoTransitionParam();
  /**
   * Getters and setters come in pairs per field and take the object's pointer first; the Java
   * wrapper argument is not used to locate the object.
   */
  public final static native String VideoTransitionParam_name_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_name_set(long jarg1, VideoTransitionParam jarg1_, String jarg2);
  public final static native String VideoTransitionParam_path_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_path_set(long jarg1, VideoTransitionParam jarg1_, String jarg2);
  public final static native String VideoTransitionParam_effect_id_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_effect_id_set(long jarg1, VideoTransitionParam jarg1_, String jarg2);
  public final static native String VideoTransitionParam_category_id_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_category_id_set(long jarg1, VideoTransitionParam jarg1_, String jarg2);
  public final static native String VideoTransitionParam_third_resource_id_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_third_resource_id_set(long jarg1, VideoTransitionParam jarg1_, String jarg2);
  public final static native String VideoTransitionParam_category_name_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_category_name_set(long jarg1, VideoTransitionParam jarg1_, String jarg2);
  public final static native String VideoTransitionParam_resource_id_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_resource_id_set(long jarg1, VideoTransitionParam jarg1_, String jarg2);
  public final static native String VideoTransitionParam_seg_id_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_seg_id_set(long jarg1, VideoTransitionParam jarg1_, String jarg2);
  public final static native String VideoTransitionParam_request_id_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_request_id_set(long jarg1, VideoTransitionParam jarg1_, String jarg2);
  public final static native int VideoTransitionParam_source_platform_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_source_platform_set(long jarg1, VideoTransitionParam jarg1_, int jarg2);
  /**
   * Duration crosses as a Java long, so the native value is read as signed 64-bit.
   */
  public final static native long VideoTransitionParam_duration_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_duration_set(long jarg1, VideoTransitionParam jarg1_, long jarg2);
  public final static native boolean VideoTransitionParam_is_overlap_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_is_overlap_set(long jarg1, VideoTransitionParam jarg1_, boolean jarg2);
  public final static native boolean VideoTransitionParam_skip_transtime_required_get(long jarg1, VideoTransitionParam jarg1_);
  public final static native void VideoTransitionParam_skip_transtime_required_set(long jarg1, VideoTransitionParam jarg1_, boolean jarg2);
  /**
   * Frees the object at the given address; calling it twice on the same address is prevented only
   * by the wrappers' ownership flags.
   */
  public final static native void delete_VideoTransitionParam(long jarg1);

  /**
   * Converts a derived-object pointer to the base pointer that ActionParam stores.
   */
  public final static native long VideoTransitionParam_SWIGUpcast(long jarg1);

  public static void registerCleaner(Object javaObj, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(javaObj, action, null, changeQuickRedirect, true, 290186).a) {
      return;
    }
    // sun.misc.Cleaner runs the action once, after javaObj becomes phantom reachable; an action
    // that referenced javaObj would keep it alive, so it would never run.
    Cleaner.create(javaObj, action);
  }
}
