/*
 * Declares the native entry points for a batch voice update parameter object: getters and setters
 * for its file-parameter list and voice parameter, plus construction, deletion and an upcast to
 * the ActionParam base. The static initializer loads middle-bridge, and registerCleaner binds a
 * cleanup action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TtsBatchUpdateVoiceParamModuleJNI {
  // When set, PatchProxy may take over a method before its own body runs.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Getters return native addresses; setters take the address and Java object of a
   * VectorOfTtsFileParam or TtsVoiceParam.
   */
  public static final native long TtsBatchUpdateVoiceParam_tts_audio_file_params_get(long jarg1, TtsBatchUpdateVoiceParam jarg1_);

  public static final native void TtsBatchUpdateVoiceParam_tts_audio_file_params_set(long jarg1, TtsBatchUpdateVoiceParam jarg1_, long jarg2, VectorOfTtsFileParam jarg2_);

  public static final native long TtsBatchUpdateVoiceParam_tts_voice_param_get(long jarg1, TtsBatchUpdateVoiceParam jarg1_);

  public static final native void TtsBatchUpdateVoiceParam_tts_voice_param_set(long jarg1, TtsBatchUpdateVoiceParam jarg1_, long jarg2, TtsVoiceParam jarg2_);

  public static final native long new_TtsBatchUpdateVoiceParam();

  public static final native void delete_TtsBatchUpdateVoiceParam(long jarg1);

  /**
   * Converts an address for the ActionParam base class.
   */
  public static final native long TtsBatchUpdateVoiceParam_SWIGUpcast(long jarg1);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 267303).a) {
      try {
        // If the load fails, the error is dropped and later native calls throw
        // UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failures are ignored here.
      }
    }
  }

  public TtsBatchUpdateVoiceParamModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 267304);
    }
  }

  public static void registerCleaner(java.lang.Object o, java.lang.Runnable action) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(o, action, null, redirect, true, 267302).a) {
      return;
    }
    // sun.misc.Cleaner runs action once o is phantom reachable, so action must hold no reference
    // to o.
    Cleaner.create(o, action);
  }
}
