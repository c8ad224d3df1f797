/*
 * Declares the native entry points for a native record with a segment id string, a target start
 * time, a target track index, several boolean flags and two nested objects, and loads the native
 * library when the class initialises. Each field is reached through a get/set pair taking the
 * record's raw address and its Java wrapper. Creation, conversion to a base-class address and
 * release are declared alongside. registerCleaner ties a cleanup Runnable to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentMoveParamModuleJNI {
  /**
   * Static hook read at the start of registerCleaner, the static initializer and the constructor;
   * while it is null those bodies run as written.
   */
  public static ChangeQuickRedirect patchRedirect;

  /**
   * jarg1 is the raw address and jarg1_ the wrapper holding it; passing the wrapper keeps it
   * reachable for the whole native call, so a Cleaner on it cannot fire mid-call.
   */
  public static final native String SegmentMoveParam_segment_id_get(long jarg1, SegmentMoveParam jarg1_);

  public static final native void SegmentMoveParam_segment_id_set(
      long jarg1, SegmentMoveParam jarg1_, String jarg2);

  public static final native long SegmentMoveParam_target_start_time_get(
      long jarg1, SegmentMoveParam jarg1_);

  public static final native void SegmentMoveParam_target_start_time_set(
      long jarg1, SegmentMoveParam jarg1_, long jarg2);

  public static final native int SegmentMoveParam_target_track_index_get(
      long jarg1, SegmentMoveParam jarg1_);

  public static final native void SegmentMoveParam_target_track_index_set(
      long jarg1, SegmentMoveParam jarg1_, int jarg2);

  /**
   * Object-valued fields are set from a second raw address plus its wrapper, and their getters
   * return only a raw address for the caller to wrap.
   */
  public static final native void SegmentMoveParam_audio_align_params_set(
      long jarg1, SegmentMoveParam jarg1_, long jarg2, AudioAlignParam jarg2_);

  public static final native long SegmentMoveParam_audio_align_params_get(
      long jarg1, SegmentMoveParam jarg1_);

  public static final native boolean SegmentMoveParam_retain_background_get(
      long jarg1, SegmentMoveParam jarg1_);

  public static final native void SegmentMoveParam_retain_background_set(
      long jarg1, SegmentMoveParam jarg1_, boolean jarg2);

  public static final native boolean SegmentMoveParam_enable_track_linkage_get(
      long jarg1, SegmentMoveParam jarg1_);

  public static final native void SegmentMoveParam_enable_track_linkage_set(
      long jarg1, SegmentMoveParam jarg1_, boolean jarg2);

  public static final native boolean SegmentMoveParam_auto_adjust_tts_get(
      long jarg1, SegmentMoveParam jarg1_);

  public static final native void SegmentMoveParam_auto_adjust_tts_set(
      long jarg1, SegmentMoveParam jarg1_, boolean jarg2);

  public static final native boolean SegmentMoveParam_auto_find_target_track_get(
      long jarg1, SegmentMoveParam jarg1_);

  public static final native void SegmentMoveParam_auto_find_target_track_set(
      long jarg1, SegmentMoveParam jarg1_, boolean jarg2);

  public static final native long SegmentMoveParam_in_track_types_get(
      long jarg1, SegmentMoveParam jarg1_);

  public static final native void SegmentMoveParam_in_track_types_set(
      long jarg1, SegmentMoveParam jarg1_, long jarg2, VectorOfLVVETrackType jarg2_);

  public static final native boolean SegmentMoveParam_need_insert_target_track_get(
      long jarg1, SegmentMoveParam jarg1_);

  public static final native void SegmentMoveParam_need_insert_target_track_set(
      long jarg1, SegmentMoveParam jarg1_, boolean jarg2);

  public static final native long new_SegmentMoveParam();

  /**
   * Returns the address of the record's base-class part, which wrapper constructors hand to their
   * superclass in place of the original address.
   */
  public static final native long SegmentMoveParam_SWIGUpcast(long jarg1);

  public static final native void delete_SegmentMoveParam(long jarg1);

  /**
   * The cleanup runs once owner becomes phantom-reachable, so the Runnable must hold no reference
   * to owner or it never runs.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      if (PatchProxy.a(owner, cleanup, null, redirect, true, 251952).a) {
        return;
      }
    }

    Cleaner.create(owner, cleanup);
  }

  static {
    // An UnsatisfiedLinkError is caught, so initialisation still completes and a missing library
    // surfaces only when a native method is invoked.
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 251953).a) {
      try {
         System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }

   }
  }

  public SegmentMoveParamModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 251954).a) {
      }
    }
  }
}
