/*
 * Declares the native entry points for TtsUpdateParam: creation, deletion, upcast to the
 * ActionParam pointer, and getter/setter pairs for the text and audio segment ids, name, duration,
 * path and the nested voice parameters. The static block loads middle-bridge when the class is
 * first initialized, before any native method is called. registerCleaner attaches a release action
 * to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TtsUpdateParamModuleJNI {


  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateParamModuleJNI.changeQuickRedirect;
    // The library loads unless a redirect is set and its result's a flag is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 267462).a) {
      try {
        // Any UnsatisfiedLinkError is swallowed here, so a missing library surfaces only when a
        // native method is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TtsUpdateParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267463).a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 267461).a) {
        return;
      }
    }
    // The runnable runs after obj becomes phantom reachable, so it must not hold obj itself.
    Cleaner.create(obj, runnable);
  }

  public final static native long TtsUpdateParam_SWIGUpcast(long jarg1);
  public final static native long new_TtsUpdateParam();
  public final static native void delete_TtsUpdateParam(long jarg1);
  /**
   * Apart from duration and the voice parameters, every field crosses as a Java String.
   */
  public final static native void TtsUpdateParam_text_seg_id_set(long jarg1, TtsUpdateParam jarg1_, String jarg2);
  public final static native String TtsUpdateParam_text_seg_id_get(long jarg1, TtsUpdateParam jarg1_);
  public final static native void TtsUpdateParam_audio_seg_id_set(long jarg1, TtsUpdateParam jarg1_, String jarg2);
  public final static native String TtsUpdateParam_audio_seg_id_get(long jarg1, TtsUpdateParam jarg1_);
  public final static native void TtsUpdateParam_name_set(long jarg1, TtsUpdateParam jarg1_, String jarg2);
  public final static native String TtsUpdateParam_name_get(long jarg1, TtsUpdateParam jarg1_);
  /**
   * Duration is the only numeric field and crosses as a Java long.
   */
  public final static native void TtsUpdateParam_duration_set(long jarg1, TtsUpdateParam jarg1_, long jarg2);
  public final static native long TtsUpdateParam_duration_get(long jarg1, TtsUpdateParam jarg1_);
  public final static native void TtsUpdateParam_path_set(long jarg1, TtsUpdateParam jarg1_, String jarg2);
  public final static native String TtsUpdateParam_path_get(long jarg1, TtsUpdateParam jarg1_);
  /**
   * The voice parameters travel as a raw pointer plus their TtsVoiceParam wrapper, which keeps the
   * wrapper reachable during the call.
   */
  public final static native void TtsUpdateParam_tts_voice_param_set(long jarg1, TtsUpdateParam jarg1_, long jarg2, TtsVoiceParam jarg2_);
  /**
   * Returns only a raw pointer, and the caller decides whether and how to wrap it.
   */
  public final static native long TtsUpdateParam_tts_voice_param_get(long jarg1, TtsUpdateParam jarg1_);
}
