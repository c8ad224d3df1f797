/*
 * Declares the native accessors for the by-source parameter object: create, delete and upcast,
 * plus a getter and setter for each of its six fields. Those fields are the changed time ranges,
 * delete flag, track id, source video, source audio and draft path. Strings and booleans pass by
 * value, while struct-typed fields pass as native addresses with the Java wrapper supplied next to
 * the address. registerCleaner and the static library load follow the same pattern as the other
 * module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentsBySourceParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long new_UpdateSegmentsBySourceParam();
  public static final native void delete_UpdateSegmentsBySourceParam(long jarg1);
  /**
   * Struct-valued getters return a raw address rather than a wrapper; the Java object argument
   * keeps the owner reachable while native code reads through the pointer.
   */
  public static final native long UpdateSegmentsBySourceParam_changed_time_ranges_get(long jarg1, UpdateSegmentsBySourceParam jarg1_);
  /**
   * Setters take the value's address and its wrapper; for a null wrapper the address is 0, as the
   * getCPtr helpers in this package return for null.
   */
  public static final native void UpdateSegmentsBySourceParam_changed_time_ranges_set(long jarg1, UpdateSegmentsBySourceParam jarg1_, long jarg2, VectorOfTimeRangeParam jarg2_);
  public static final native boolean UpdateSegmentsBySourceParam_is_delete_action_get(long jarg1, UpdateSegmentsBySourceParam jarg1_);
  public static final native void UpdateSegmentsBySourceParam_is_delete_action_set(long jarg1, UpdateSegmentsBySourceParam jarg1_, boolean jarg2);
  public static final native String UpdateSegmentsBySourceParam_track_id_get(long jarg1, UpdateSegmentsBySourceParam jarg1_);
  public static final native void UpdateSegmentsBySourceParam_track_id_set(long jarg1, UpdateSegmentsBySourceParam jarg1_, String jarg2);
  public static final native long UpdateSegmentsBySourceParam_source_video_get(long jarg1, UpdateSegmentsBySourceParam jarg1_);
  public static final native void UpdateSegmentsBySourceParam_source_video_set(long jarg1, UpdateSegmentsBySourceParam jarg1_, long jarg2, VideoParam jarg2_);
  public static final native long UpdateSegmentsBySourceParam_source_audio_get(long jarg1, UpdateSegmentsBySourceParam jarg1_);
  public static final native void UpdateSegmentsBySourceParam_source_audio_set(long jarg1, UpdateSegmentsBySourceParam jarg1_, long jarg2, AddAudioParam jarg2_);
  public static final native String UpdateSegmentsBySourceParam_draft_path_get(long jarg1, UpdateSegmentsBySourceParam jarg1_);
  public static final native void UpdateSegmentsBySourceParam_draft_path_set(long jarg1, UpdateSegmentsBySourceParam jarg1_, String jarg2);
  /**
   * Converts this object's address to the address of its base part, which is what ActionParam's
   * constructor receives.
   */
  public static final native long UpdateSegmentsBySourceParam_SWIGUpcast(long jarg1);

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272261).a) {
      return;
    }
    // The cleaner fires once obj is phantom reachable; a runnable that referenced obj would keep
    // it alive and never run.
    Cleaner.create(obj, runnable);
  }

  public UpdateSegmentsBySourceParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272263).a) {
    }
  }

  static {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272262).a) {
          try {
              // Every module class loads the same library; calls after the first with the same
              // name are ignored by System.loadLibrary, and a failure is swallowed.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }

  }
}
