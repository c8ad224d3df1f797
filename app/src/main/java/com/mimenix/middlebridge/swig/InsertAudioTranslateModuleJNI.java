/*
 * Loads the native library once, at class initialisation, and declares JNI functions for an
 * audio-translate insert request and its response. The request exposes getters and setters for
 * audio_path, word_id, paragraph_id, asr_json, audio_duration and silent_word_threshold, and the
 * response exposes status. Each struct has native new, upcast and delete functions, and
 * registerCleaner attaches cleanup work to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InsertAudioTranslateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateModuleJNI.changeQuickRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 224633).a)) {
      try {
        // A load failure is ignored here, so it shows up later as an UnsatisfiedLinkError on the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public InsertAudioTranslateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 224634);
    }
  }

  public static void registerCleaner(Object desc, Runnable clean) {
    ChangeQuickRedirect changeQuickRedirect = InsertAudioTranslateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(desc, clean, null, changeQuickRedirect, true, 224632).a) {
      // The Runnable runs once desc is phantom-reachable; it must not reference desc, or desc can
      // never be collected.
      Cleaner.create(desc, clean);
    }
  }

  /**
   * Returns a native constant string.
   */
  public final static native String kInsertAudioTranslate_get();
  /**
   * Each accessor takes the struct's raw pointer first and its Java object second; the string
   * fields cross as Java String values.
   */
  public final static native void InsertAudioTranslateReqStruct_audio_path_set(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_, String jarg2);
  public final static native String InsertAudioTranslateReqStruct_audio_path_get(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_);
  public final static native void InsertAudioTranslateReqStruct_word_id_set(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_, String jarg2);
  public final static native String InsertAudioTranslateReqStruct_word_id_get(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_);
  public final static native void InsertAudioTranslateReqStruct_paragraph_id_set(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_, String jarg2);
  public final static native String InsertAudioTranslateReqStruct_paragraph_id_get(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_);
  public final static native void InsertAudioTranslateReqStruct_asr_json_set(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_, String jarg2);
  public final static native String InsertAudioTranslateReqStruct_asr_json_get(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_);
  /**
   * Both duration and threshold are exchanged as Java long values.
   */
  public final static native void InsertAudioTranslateReqStruct_audio_duration_set(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_, long jarg2);
  public final static native long InsertAudioTranslateReqStruct_audio_duration_get(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_);
  public final static native void InsertAudioTranslateReqStruct_silent_word_threshold_set(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_, long jarg2);
  public final static native long InsertAudioTranslateReqStruct_silent_word_threshold_get(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateReqStruct jarg1_);
  /**
   * Allocates a new request and returns its raw pointer; freeing it is left to
   * delete_InsertAudioTranslateReqStruct.
   */
  public final static native long new_InsertAudioTranslateReqStruct();
  /**
   * Turns a request pointer into the base-type pointer that is passed to a superclass constructor.
   */
  public final static native long InsertAudioTranslateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_InsertAudioTranslateReqStruct(long jarg1);
  /**
   * Status crosses the boundary as a Java int.
   */
  public final static native void InsertAudioTranslateRespStruct_status_set(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateRespStruct jarg1_, int jarg2);
  public final static native int InsertAudioTranslateRespStruct_status_get(long jarg1, com.mimenix.middlebridge.swig.InsertAudioTranslateRespStruct jarg1_);
  public final static native long new_InsertAudioTranslateRespStruct();
  public final static native long InsertAudioTranslateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_InsertAudioTranslateRespStruct(long jarg1);
}
