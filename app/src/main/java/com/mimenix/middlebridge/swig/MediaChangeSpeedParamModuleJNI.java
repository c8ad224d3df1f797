/*
 * Declares the native entry points for the speed-change parameter, plus a helper that ties a
 * cleanup action to an object's reachability. The static block loads the middle-bridge library
 * when the class is first initialized, unless the hook takes over, and every native method here
 * relies on that load. Besides create, delete and upcast, the native methods come in set/get pairs
 * for segment id, parent segment id, speed, the offset flag and target start time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MediaChangeSpeedParamModuleJNI {

  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 233470).a) {
    } else {
      try {
        // A load failure is caught, so class initialization still completes; the native methods
        // only raise a link error when they are called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public MediaChangeSpeedParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233471).a) {
    }
  }

  public static void registerCleaner(Object ref, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{ref, action}, null, changeQuickRedirect, true, 233469).a) {
      return;
    }
    // Cleaner.create runs the action once ref becomes phantom reachable. The action must not hold
    // ref, or ref stays reachable and the action never runs.
    Cleaner.create(ref, action);
  }
  /**
   * The Java no-argument constructor treats the pointer returned here as owned by the new handle.
   */
  public final static native long new_MediaChangeSpeedParam();
  public final static native void delete_MediaChangeSpeedParam(long jarg0);
  public final static native long MediaChangeSpeedParam_SWIGUpcast(long jarg0);
  /**
   * Each accessor takes the raw pointer and also the Java wrapper, which keeps the wrapper
   * reachable for the whole call so its cleaner cannot free the object mid-call.
   */
  public final static native void MediaChangeSpeedParam_segment_id_set(long jarg0, MediaChangeSpeedParam jarg0_, String jarg1);
  public final static native String MediaChangeSpeedParam_segment_id_get(long jarg0, MediaChangeSpeedParam jarg0_);
  public final static native void MediaChangeSpeedParam_parent_segment_id_set(long jarg0, MediaChangeSpeedParam jarg0_, String jarg1);
  public final static native String MediaChangeSpeedParam_parent_segment_id_get(long jarg0, MediaChangeSpeedParam jarg0_);
  public final static native void MediaChangeSpeedParam_speed_set(long jarg0, MediaChangeSpeedParam jarg0_, double jarg1);
  public final static native double MediaChangeSpeedParam_speed_get(long jarg0, MediaChangeSpeedParam jarg0_);
  public final static native void MediaChangeSpeedParam_is_need_to_set_offset_set(long jarg0, MediaChangeSpeedParam jarg0_, boolean jarg1);
  public final static native boolean MediaChangeSpeedParam_is_need_to_set_offset_get(long jarg0, MediaChangeSpeedParam jarg0_);
  public final static native void MediaChangeSpeedParam_target_start_time_set(long jarg0, MediaChangeSpeedParam jarg0_, long jarg1);
  public final static native long MediaChangeSpeedParam_target_start_time_get(long jarg0, MediaChangeSpeedParam jarg0_);
}
