/*
 * Declares the middle-bridge native calls for updating a single script video TTS part: allocating,
 * upcasting and freeing the request and response structs, and reading or writing the request's
 * audio word info, speed, part id and speaker type and the response's succeeded flag. The library
 * is loaded in the static initializer, and registerCleaner lets wrapper classes free their native
 * structs after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateScriptVideoTtsPartModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native String kUpdateScriptVideoTtsPart_get();
  public final static native long new_UpdateScriptVideoTtsPartReqStruct();
  public static final native long UpdateScriptVideoTtsPartReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateScriptVideoTtsPartReqStruct(long jarg1);
  /**
   * Returns an AudioWordInfo pointer rather than a Java object; the setter takes the element
   * pointer with its wrapper.
   */
  public final static native long UpdateScriptVideoTtsPartReqStruct_audio_word_info_get(long jarg1, UpdateScriptVideoTtsPartReqStruct jarg1_);
  public final static native void UpdateScriptVideoTtsPartReqStruct_audio_word_info_set(long jarg1, UpdateScriptVideoTtsPartReqStruct jarg1_, long jarg2, AudioWordInfo jarg2_);
  /**
   * Speed crosses as a double in both directions.
   */
  public final static native double UpdateScriptVideoTtsPartReqStruct_speed_get(long jarg1, UpdateScriptVideoTtsPartReqStruct jarg1_);
  public final static native void UpdateScriptVideoTtsPartReqStruct_speed_set(long jarg1, UpdateScriptVideoTtsPartReqStruct jarg1_, double jarg2);
  /**
   * The part id is passed as a Java String, unlike the struct fields, which are passed as
   * pointers.
   */
  public final static native String UpdateScriptVideoTtsPartReqStruct_part_id_get(long jarg1, UpdateScriptVideoTtsPartReqStruct jarg1_);
  public final static native void UpdateScriptVideoTtsPartReqStruct_part_id_set(long jarg1, UpdateScriptVideoTtsPartReqStruct jarg1_, String jarg2);
  /**
   * Speaker type is a plain int on both sides.
   */
  public final static native int UpdateScriptVideoTtsPartReqStruct_speaker_type_get(long jarg1, UpdateScriptVideoTtsPartReqStruct jarg1_);
  public final static native void UpdateScriptVideoTtsPartReqStruct_speaker_type_set(long jarg1, UpdateScriptVideoTtsPartReqStruct jarg1_, int jarg2);
  public final static native long new_UpdateScriptVideoTtsPartRespStruct();
  public static final native long UpdateScriptVideoTtsPartRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateScriptVideoTtsPartRespStruct(long jarg1);
  /**
   * The response exposes only its succeeded flag.
   */
  public final static native boolean UpdateScriptVideoTtsPartRespStruct_succeeded_get(long jarg1, UpdateScriptVideoTtsPartRespStruct jarg1_);
  public final static native void UpdateScriptVideoTtsPartRespStruct_succeeded_set(long jarg1, UpdateScriptVideoTtsPartRespStruct jarg1_, boolean jarg2);
  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateScriptVideoTtsPartModuleJNI.patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271901).a) {
      try {
        // A failed load is swallowed; the first native call then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdateScriptVideoTtsPartModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271902).a)
      return;
  }

  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 271900).a)
      return;
    // The Cleaner runs paramRunnable once paramObject is phantom reachable, so paramRunnable must
    // not reference it.
    Cleaner.create(paramObject, paramRunnable);
  }
}
