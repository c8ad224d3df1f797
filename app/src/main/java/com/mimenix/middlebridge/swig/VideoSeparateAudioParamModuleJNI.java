/*
 * Declares the JNI entry points for the native separate-audio parameter: a getter and setter pair
 * for each of its fields, plus allocation, deletion and the upcast to the base parameter type.
 * Each accessor takes the raw pointer together with the Java wrapper that owns it. The static
 * initializer loads the middle-bridge library before any of these can run, and registerCleaner
 * ties a cleanup Runnable to an owner's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoSeparateAudioParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public VideoSeparateAudioParamModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 289748).a) {
        return;
      }
    }
  }

  /**
   * The Java wrapper is passed alongside its pointer so it stays reachable while the native code
   * runs.
   */
  public static final native String VideoSeparateAudioParam_audio_name_get(long cPtr, VideoSeparateAudioParam param);

  public static final native void VideoSeparateAudioParam_audio_name_set(long cPtr, VideoSeparateAudioParam param, String value);

  public static final native String VideoSeparateAudioParam_audio_path_get(long cPtr, VideoSeparateAudioParam param);

  public static final native void VideoSeparateAudioParam_audio_path_set(long cPtr, VideoSeparateAudioParam param, String value);

  public static final native int VideoSeparateAudioParam_audio_target_track_index_get(long cPtr, VideoSeparateAudioParam param);

  public static final native void VideoSeparateAudioParam_audio_target_track_index_set(long cPtr, VideoSeparateAudioParam param, int value);

  /**
   * Converts a pointer to this type into a pointer to its ActionParam base, as the
   * VideoSeparateAudioParam constructor needs.
   */
  public static final native long VideoSeparateAudioParam_SWIGUpcast(long cPtr);

  public static final native boolean VideoSeparateAudioParam_is_separate_get(long cPtr, VideoSeparateAudioParam param);

  public static final native void VideoSeparateAudioParam_is_separate_set(long cPtr, VideoSeparateAudioParam param, boolean value);

  public static final native boolean VideoSeparateAudioParam_need_insert_target_track_get(long cPtr, VideoSeparateAudioParam param);

  public static final native void VideoSeparateAudioParam_need_insert_target_track_set(long cPtr, VideoSeparateAudioParam param, boolean value);

  public static final native boolean VideoSeparateAudioParam_need_remove_ai_translate_get(long cPtr, VideoSeparateAudioParam param);

  public static final native void VideoSeparateAudioParam_need_remove_ai_translate_set(long cPtr, VideoSeparateAudioParam param, boolean value);

  public static final native String VideoSeparateAudioParam_seg_id_get(long cPtr, VideoSeparateAudioParam param);

  public static final native void VideoSeparateAudioParam_seg_id_set(long cPtr, VideoSeparateAudioParam param, String value);

  public static final native void delete_VideoSeparateAudioParam(long cPtr);

  public static final native long new_VideoSeparateAudioParam();

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 289746).a) {
      return;
    }

    // sun.misc.Cleaner runs cleanup after owner becomes phantom reachable, so cleanup must not
    // reference owner or it would never be collected; the Cleaner keeps itself registered, so
    // discarding the return value does not cancel it.
    Cleaner.create(owner, cleanup);
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // A handled redirect skips the library load entirely.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 289747).a) {
      try {
        // A failed load is swallowed, so class initialization succeeds but each native method here
        // throws UnsatisfiedLinkError when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failures are ignored here.
      }
    }
  }
}
