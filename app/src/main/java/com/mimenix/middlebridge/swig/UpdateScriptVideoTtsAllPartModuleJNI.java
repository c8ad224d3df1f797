/*
 * Declares the middle-bridge native calls for the script video TTS all-part update: a vector of
 * AudioWordInfo, a request struct holding that vector with a speaker type and a save-file flag,
 * and a response struct with a succeeded flag. Wrapper classes keep native pointers as longs and
 * pass them here for every operation, including allocation, upcast and deletion. The library is
 * loaded in the static initializer, and registerCleaner binds an owning wrapper to a Runnable that
 * frees its struct after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateScriptVideoTtsAllPartModuleJNI {
  /**
   * Read by the static initializer, the constructor and registerCleaner; while it is null, each
   * runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;

  public final static native String kUpdateScriptVideoTtsAllPart_get();
  /**
   * Vector calls take the vector pointer followed by its wrapper, which stays referenced during
   * the call; element arguments pair an AudioWordInfo pointer with its wrapper in the same way.
   */
  public final static native long new_VectorOfAudioWordInfo();
  public final static native void delete_VectorOfAudioWordInfo(long jarg1);
  public final static native boolean VectorOfAudioWordInfo_isEmpty(long jarg1, VectorOfAudioWordInfo jarg1_);
  /**
   * Size comes back as an int, so the index arguments of the get, set, insert and remove calls are
   * ints too.
   */
  public final static native int VectorOfAudioWordInfo_doSize(long jarg1, VectorOfAudioWordInfo jarg1_);
  public final static native void VectorOfAudioWordInfo_clear(long jarg1, VectorOfAudioWordInfo jarg1_);
  /**
   * Returns an element pointer, not a Java object; the caller has to wrap it.
   */
  public final static native long VectorOfAudioWordInfo_doGet(long jarg1, VectorOfAudioWordInfo jarg1_, int jarg2);
  public final static native long VectorOfAudioWordInfo_doSet(long jarg1, VectorOfAudioWordInfo jarg1_, int jarg2, long jarg3, AudioWordInfo jarg3_);
  public final static native void VectorOfAudioWordInfo_doAdd__SWIG_0(long jarg1, VectorOfAudioWordInfo jarg1_, long jarg2, AudioWordInfo jarg2_);
  /**
   * This overload takes an insertion index before the element; the other add overload takes only
   * the element.
   */
  public final static native void VectorOfAudioWordInfo_doAdd__SWIG_1(long jarg1, VectorOfAudioWordInfo jarg1_, int jarg2, long jarg3, AudioWordInfo jarg3_);
  /**
   * reserve and capacity use long counts, unlike the int from doSize.
   */
  public final static native void VectorOfAudioWordInfo_reserve(long jarg1, VectorOfAudioWordInfo jarg1_, long jarg2);
  public final static native long VectorOfAudioWordInfo_doRemove(long jarg1, VectorOfAudioWordInfo jarg1_, int jarg2);
  /**
   * Removes a range between two int indices in a single native call.
   */
  public final static native void VectorOfAudioWordInfo_doRemoveRange(long jarg1, VectorOfAudioWordInfo jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfAudioWordInfo_capacity(long jarg1, VectorOfAudioWordInfo jarg1_);
  public final static native long new_UpdateScriptVideoTtsAllPartReqStruct();
  /**
   * Maps the request pointer to the one handed to the ReqStruct base constructor.
   */
  public static final native long UpdateScriptVideoTtsAllPartReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateScriptVideoTtsAllPartReqStruct(long jarg1);
  /**
   * The audio word list is read and written as a vector pointer, not copied into Java.
   */
  public final static native long UpdateScriptVideoTtsAllPartReqStruct_audio_word_infos_get(long jarg1, UpdateScriptVideoTtsAllPartReqStruct jarg1_);
  public final static native void UpdateScriptVideoTtsAllPartReqStruct_audio_word_infos_set(long jarg1, UpdateScriptVideoTtsAllPartReqStruct jarg1_, long jarg2, VectorOfAudioWordInfo jarg2_);
  public final static native int UpdateScriptVideoTtsAllPartReqStruct_speaker_type_get(long jarg1, UpdateScriptVideoTtsAllPartReqStruct jarg1_);
  public final static native void UpdateScriptVideoTtsAllPartReqStruct_speaker_type_set(long jarg1, UpdateScriptVideoTtsAllPartReqStruct jarg1_, int jarg2);
  public final static native boolean UpdateScriptVideoTtsAllPartReqStruct_save_file_get(long jarg1, UpdateScriptVideoTtsAllPartReqStruct jarg1_);
  public final static native void UpdateScriptVideoTtsAllPartReqStruct_save_file_set(long jarg1, UpdateScriptVideoTtsAllPartReqStruct jarg1_, boolean jarg2);
  public final static native long new_UpdateScriptVideoTtsAllPartRespStruct();
  public static final native long UpdateScriptVideoTtsAllPartRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateScriptVideoTtsAllPartRespStruct(long jarg1);
  /**
   * The response's succeeded flag is read and written through the response pointer plus its
   * wrapper.
   */
  public final static native boolean UpdateScriptVideoTtsAllPartRespStruct_succeeded_get(long jarg1, UpdateScriptVideoTtsAllPartRespStruct jarg1_);
  public final static native void UpdateScriptVideoTtsAllPartRespStruct_succeeded_set(long jarg1, UpdateScriptVideoTtsAllPartRespStruct jarg1_, boolean jarg2);
  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateScriptVideoTtsAllPartModuleJNI.patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271870).a) {
      try {
        // A failed load is swallowed; native calls then throw UnsatisfiedLinkError when first
        // used.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdateScriptVideoTtsAllPartModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271871).a)
      return;
  }

  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 271869).a)
      return;
    // The Cleaner runs paramRunnable after paramObject becomes phantom reachable, so paramRunnable
    // must not reference paramObject.
    Cleaner.create(paramObject, paramRunnable);
  }
}
