/*
 * Declares the JNI functions for the fade-out parameter object: creation, deletion, upcast to its
 * base type, and get/set access to its seg_ids vector and fade_out_duration value. All of them are
 * served by the middle-bridge library loaded in the static initializer. registerCleaner ties a
 * cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoAudioFadeOutParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public VideoAudioFadeOutParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 288150).a) {
      return;
    }
  }

  public static final native long VideoAudioFadeOutParam_SWIGUpcast(long jarg1);

  public static final native long new_VideoAudioFadeOutParam();

  public static final native void delete_VideoAudioFadeOutParam(long jarg1);

  /**
   * Returns a raw pointer to the seg_ids member rather than a Java list; callers must wrap it
   * themselves.
   */
  public static final native long VideoAudioFadeOutParam_seg_ids_get(long jarg1, VideoAudioFadeOutParam jarg1_);

  public static final native void VideoAudioFadeOutParam_seg_ids_set(long jarg1, VideoAudioFadeOutParam jarg1_, long jarg2, VectorOfString jarg2_);

  /**
   * fade_out_duration travels as a Java long in both directions.
   */
  public static final native long VideoAudioFadeOutParam_fade_out_duration_get(long jarg1, VideoAudioFadeOutParam jarg1_);

  public static final native void VideoAudioFadeOutParam_fade_out_duration_set(long jarg1, VideoAudioFadeOutParam jarg1_, long jarg2);

  /**
   * Cleaner.create calls r once, after o becomes phantom reachable; r must not reference o.
   */
  public static void registerCleaner(Object o, Runnable r) {
    ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(o, r, null, changeQuickRedirect, true, 288148).a) {
      return;
    }
    Cleaner.create(o, r);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutParamModuleJNI.changeQuickRedirect;
    // A failed load is ignored, so later native calls throw UnsatisfiedLinkError instead of class
    // initialization failing.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288149).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load failures are ignored
      }
    }
  }
}
