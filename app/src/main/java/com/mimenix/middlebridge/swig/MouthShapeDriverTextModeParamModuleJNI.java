/*
 * Declares the native entry points for a text-mode mouth-shape driver parameter object held in the
 * middle-bridge library: allocation, release, an upcast, and a getter/setter pair for each of its
 * seven fields, six strings plus the double tone_speed. The static initialiser loads the library
 * before any of these methods can link. registerCleaner lets a wrapper class tie native release to
 * the garbage collection of its Java object. Every field accessor takes the raw native pointer and
 * the Java wrapper together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MouthShapeDriverTextModeParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a raw pointer to a newly allocated native object; whoever holds it is responsible for
   * handing it to the matching delete call.
   */
  public final static native long new_MouthShapeDriverTextModeParam();

  public final static native void delete_MouthShapeDriverTextModeParam(long jarg1);

  public final static native long MouthShapeDriverTextModeParam_SWIGUpcast(long jarg1);

  /**
   * Setters take the raw pointer plus the Java wrapper; passing the wrapper keeps it strongly
   * reachable until the native call returns, so a Cleaner registered on it cannot free the native
   * object mid-call.
   */
  public final static native void MouthShapeDriverTextModeParam_tts_task_id_set(long jarg1,
      MouthShapeDriverTextModeParam jarg1_, String jarg2);

  public final static native String MouthShapeDriverTextModeParam_tts_task_id_get(long jarg1,
      MouthShapeDriverTextModeParam jarg1_);

  public final static native void MouthShapeDriverTextModeParam_tts_generate_scene_set(long jarg1,
      MouthShapeDriverTextModeParam jarg1_, String jarg2);

  public final static native String MouthShapeDriverTextModeParam_tts_generate_scene_get(long jarg1,
      MouthShapeDriverTextModeParam jarg1_);

  public final static native void MouthShapeDriverTextModeParam_text_set(long jarg1,
      MouthShapeDriverTextModeParam jarg1_, String jarg2);

  public final static native String MouthShapeDriverTextModeParam_text_get(long jarg1,
      MouthShapeDriverTextModeParam jarg1_);

  public final static native void MouthShapeDriverTextModeParam_tone_speaker_set(long jarg1,
      MouthShapeDriverTextModeParam jarg1_, String jarg2);

  public final static native String MouthShapeDriverTextModeParam_tone_speaker_get(long jarg1,
      MouthShapeDriverTextModeParam jarg1_);

  public final static native void MouthShapeDriverTextModeParam_tone_speaker_id_set(long jarg1,
      MouthShapeDriverTextModeParam jarg1_, String jarg2);

  public final static native String MouthShapeDriverTextModeParam_tone_speaker_id_get(long jarg1,
      MouthShapeDriverTextModeParam jarg1_);

  public final static native void MouthShapeDriverTextModeParam_tone_emotion_set(long jarg1,
      MouthShapeDriverTextModeParam jarg1_, String jarg2);

  public final static native String MouthShapeDriverTextModeParam_tone_emotion_get(long jarg1,
      MouthShapeDriverTextModeParam jarg1_);

  /**
   * tone_speed is the one numeric field and crosses the boundary as a double; the other six fields
   * are plain Java Strings.
   */
  public final static native void MouthShapeDriverTextModeParam_tone_speed_set(long jarg1,
      MouthShapeDriverTextModeParam jarg1_, double jarg2);

  public final static native double MouthShapeDriverTextModeParam_tone_speed_get(long jarg1,
      MouthShapeDriverTextModeParam jarg1_);

  static {
    // Runs once, on first use of the class. The library is loaded unless a redirect is installed
    // and PatchProxy.a returns a result whose a field is true; loading must happen before any
    // native method here is invoked.
    ChangeQuickRedirect changeQuickRedirect = MouthShapeDriverTextModeParamModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234803).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  /**
   * The class holds no instance state, so the constructor does nothing beyond the redirect check.
   */
  public MouthShapeDriverTextModeParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeDriverTextModeParamModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234804).a) {
      return;
    }

  }

    /**
     * Cleaner.create runs action once obj becomes phantom-reachable; action must not reference
     * obj, or obj would stay reachable and the action would never run.
     */
    public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect changeQuickRedirect = MouthShapeDriverTextModeParamModuleJNI.changeQuickRedirect;

      if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 234802).a) {
        return;
      }

        Cleaner.create(obj, action);
    }

}
