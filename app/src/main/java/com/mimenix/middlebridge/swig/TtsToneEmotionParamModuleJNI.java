/*
 * Declares the native entry points behind TtsToneEmotionParam: creation, deletion, upcast to the
 * ActionParam pointer, and a getter and setter for each string field and for the double scale. The
 * static block loads the middle-bridge library when the class is first initialized, so it runs
 * before any of these native methods is called. registerCleaner ties a release action to the
 * reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TtsToneEmotionParamModuleJNI {


  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = TtsToneEmotionParamModuleJNI.changeQuickRedirect;
    // The library loads unless a redirect is set and its result's a flag is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 267432).a) {
      try {
        // A failed load is swallowed, so class initialization still succeeds and the first native
        // call throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TtsToneEmotionParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TtsToneEmotionParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267433).a) {
        return;
      }
    }
  }

  /**
   * The runnable must not reference obj, or obj never becomes phantom reachable and the action
   * never runs.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = TtsToneEmotionParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 267431).a) {
        return;
      }
    }
    // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, or earlier if the
    // cleaner is invoked directly.
    Cleaner.create(obj, runnable);
  }

  public final static native long TtsToneEmotionParam_SWIGUpcast(long jarg1);
  public final static native long new_TtsToneEmotionParam();
  public final static native void delete_TtsToneEmotionParam(long jarg1);
  /**
   * Each accessor takes the raw pointer plus its Java wrapper, and passing the wrapper keeps it
   * reachable for the duration of the native call.
   */
  public final static native void TtsToneEmotionParam_tone_role_set(long jarg1, TtsToneEmotionParam jarg1_, String jarg2);
  public final static native String TtsToneEmotionParam_tone_role_get(long jarg1, TtsToneEmotionParam jarg1_);
  public final static native void TtsToneEmotionParam_tone_style_set(long jarg1, TtsToneEmotionParam jarg1_, String jarg2);
  public final static native String TtsToneEmotionParam_tone_style_get(long jarg1, TtsToneEmotionParam jarg1_);
  public final static native void TtsToneEmotionParam_moyin_emotion_set(long jarg1, TtsToneEmotionParam jarg1_, String jarg2);
  public final static native String TtsToneEmotionParam_moyin_emotion_get(long jarg1, TtsToneEmotionParam jarg1_);
  public final static native void TtsToneEmotionParam_sami_emotion_set(long jarg1, TtsToneEmotionParam jarg1_, String jarg2);
  public final static native String TtsToneEmotionParam_sami_emotion_get(long jarg1, TtsToneEmotionParam jarg1_);
  /**
   * The scale is the only non-string field and crosses the boundary as a double.
   */
  public final static native void TtsToneEmotionParam_sami_emotion_scale_set(long jarg1, TtsToneEmotionParam jarg1_, double jarg2);
  public final static native double TtsToneEmotionParam_sami_emotion_scale_get(long jarg1, TtsToneEmotionParam jarg1_);
}
