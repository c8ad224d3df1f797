/*
 * Declares the native entry points behind GlobalAdjustAddParam: field getters and setters, the
 * upcast, creation and deletion. It also provides the cleaner registration that the wrapper class
 * uses. The static block loads the native library before any of these methods can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GlobalAdjustAddParamModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  static {
    // quickRedirect has no initializer, so it is null while this block runs and the library load
    // is attempted.
    if (quickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(null, quickRedirect, true, 221562).a) {
      try {
        // An UnsatisfiedLinkError is swallowed here. If loading fails, the native methods below
        // throw UnsatisfiedLinkError when they are first called instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GlobalAdjustAddParamModuleJNI() {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(this, quickRedirect, false, 221563);
      if (result.a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object ref, Runnable action) {
    if (quickRedirect != null) {
      com.bytedance.hotfix.PatchProxyResult result = com.bytedance.hotfix.PatchProxy.a(ref, action, null, quickRedirect, true, 221561);
      if (result.a) {
        return;
      }
    }

    // sun.misc.Cleaner runs action once ref becomes phantom-reachable. action must not refer to
    // ref, or ref would never become unreachable and the cleanup would never run.
    sun.misc.Cleaner.create(ref, action);
  }

  /**
   * Each accessor takes the raw pointer plus the owning Java object. Passing the object keeps it
   * reachable during the call, so its cleaner cannot free the pointer mid-call. Struct- and
   * vector-valued fields are returned as native pointers (long), which the caller wraps.
   */
  public final static native long GlobalAdjustAddParam_adjust_init_List_get(long jarg1, GlobalAdjustAddParam jarg1_);
  /**
   * A setter for an object field passes the value's pointer together with the value wrapper, so
   * that wrapper also stays reachable until the native copy or assignment finishes.
   */
  public final static native void GlobalAdjustAddParam_adjust_init_List_set(long jarg1, GlobalAdjustAddParam jarg1_, long jarg2, VectorOfMaterialEffectParam jarg2_);
  /**
   * String fields cross the boundary as Java strings, converted by the native side.
   */
  public final static native String GlobalAdjustAddParam_adjust_preset_resource_id_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_adjust_preset_resource_id_set(long jarg1, GlobalAdjustAddParam jarg1_, String jarg2);
  public final static native boolean GlobalAdjustAddParam_enable_adjust_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_enable_adjust_set(long jarg1, GlobalAdjustAddParam jarg1_, boolean jarg2);
  public final static native boolean GlobalAdjustAddParam_enable_color_curves_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_enable_color_curves_set(long jarg1, GlobalAdjustAddParam jarg1_, boolean jarg2);
  public final static native boolean GlobalAdjustAddParam_enable_color_match_adjust_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_enable_color_match_adjust_set(long jarg1, GlobalAdjustAddParam jarg1_, boolean jarg2);
  public final static native boolean GlobalAdjustAddParam_enable_color_wheels_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_enable_color_wheels_set(long jarg1, GlobalAdjustAddParam jarg1_, boolean jarg2);
  public final static native boolean GlobalAdjustAddParam_enable_hsl_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_enable_hsl_set(long jarg1, GlobalAdjustAddParam jarg1_, boolean jarg2);
  public final static native boolean GlobalAdjustAddParam_enable_lut_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_enable_lut_set(long jarg1, GlobalAdjustAddParam jarg1_, boolean jarg2);
  public final static native boolean GlobalAdjustAddParam_enable_smart_color_adjust_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_enable_smart_color_adjust_set(long jarg1, GlobalAdjustAddParam jarg1_, boolean jarg2);
  /**
   * Returns a native pointer to the track-type vector rather than a Java copy.
   */
  public final static native long GlobalAdjustAddParam_in_track_types_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_in_track_types_set(long jarg1, GlobalAdjustAddParam jarg1_, long jarg2, VectorOfLVVETrackType jarg2_);
  public final static native String GlobalAdjustAddParam_name_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_name_set(long jarg1, GlobalAdjustAddParam jarg1_, String jarg2);
  public final static native boolean GlobalAdjustAddParam_need_insert_target_track_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_need_insert_target_track_set(long jarg1, GlobalAdjustAddParam jarg1_, boolean jarg2);
  /**
   * Returns a native pointer to the time-range value, and the setter takes the TimeRangeParam's
   * pointer alongside the object.
   */
  public final static native long GlobalAdjustAddParam_time_range_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_time_range_set(long jarg1, GlobalAdjustAddParam jarg1_, long jarg2, TimeRangeParam jarg2_);
  /**
   * track_index crosses as a Java int, so its range is that of int.
   */
  public final static native int GlobalAdjustAddParam_track_index_get(long jarg1, GlobalAdjustAddParam jarg1_);
  public final static native void GlobalAdjustAddParam_track_index_set(long jarg1, GlobalAdjustAddParam jarg1_, int jarg2);
  /**
   * Converts a derived-class pointer to the base pointer that the ActionParam constructor
   * receives.
   */
  public final static native long GlobalAdjustAddParam_SWIGUpcast(long jarg1);
  /**
   * Frees the native object by pointer. The wrapper's deleteNative is its only caller shown, and
   * it is reached through the cleanup wrapper's guarded run().
   */
  public final static native void delete_GlobalAdjustAddParam(long jarg1);

  /**
   * Returns a pointer to a newly allocated native object, which the no-argument wrapper
   * constructor then owns.
   */
  public final static native long new_GlobalAdjustAddParam();
}
