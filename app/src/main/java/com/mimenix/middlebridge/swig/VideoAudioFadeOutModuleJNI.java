/*
 * Declares the JNI entry points for the fade-out request and response structs and for the
 * kVideoAudioFadeOut name string, all served by the middle-bridge library loaded in the static
 * initializer. registerCleaner attaches a cleanup action to an object; the request wrapper uses it
 * to free native memory it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoAudioFadeOutModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public VideoAudioFadeOutModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 288134).a) {
      return;
    }
  }

  /**
   * Converts a request pointer into the pointer for its base type; the request wrapper passes the
   * result to its base-class constructor.
   */
  public static final native long VideoAudioFadeOutReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long VideoAudioFadeOutReqStruct_params_get(long jarg1, VideoAudioFadeOutReqStruct jarg1_);

  public static final native void VideoAudioFadeOutReqStruct_params_set(long jarg1, VideoAudioFadeOutReqStruct jarg1_, long jarg2, VideoAudioFadeOutParam jarg2_);

  public static final native long new_VideoAudioFadeOutReqStruct();

  public static final native void delete_VideoAudioFadeOutReqStruct(long jarg1);

  public static final native long VideoAudioFadeOutRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_VideoAudioFadeOutRespStruct();

  public static final native void delete_VideoAudioFadeOutRespStruct(long jarg1);

  public static final native String kVideoAudioFadeOut_get();

  /**
   * Cleaner.create runs r once, after o becomes phantom reachable; r must not reference o, or o
   * never becomes collectable.
   */
  public static void registerCleaner(Object o, Runnable r) {
    ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(o, r, null, changeQuickRedirect, true, 288132).a) {
      return;
    }
    Cleaner.create(o, r);
  }

  static {
    // Load errors are swallowed so class initialization still succeeds; the native methods then
    // throw UnsatisfiedLinkError on first use.
    ChangeQuickRedirect changeQuickRedirect = VideoAudioFadeOutModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288133).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load failures are ignored
      }
    }
  }
}
