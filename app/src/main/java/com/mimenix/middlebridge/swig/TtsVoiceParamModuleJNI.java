/*
 * Declares the native entry points for a voice parameter record held in the middle-bridge library.
 * It has a constructor and destructor that pass raw pointers, a getter and setter pair for each
 * string and boolean field, and an upcast that turns the record's pointer into its base-class
 * pointer. Java wrappers pass the raw pointer together with themselves into each accessor, and use
 * registerCleaner to tie native destruction to garbage collection. The static initializer loads
 * the library once, when the class is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TtsVoiceParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns a raw pointer to a newly allocated native record, which is released by passing that
     * same value to delete_TtsVoiceParam.
     */
    public final static native long new_TtsVoiceParam();

    public final static native void delete_TtsVoiceParam(long j);

    /**
     * Each accessor takes the raw pointer plus the Java wrapper that holds it, so the wrapper
     * stays reachable, and its cleaner cannot free the record, while the native call runs.
     */
    public final static native String TtsVoiceParam_category_name_get(long j, TtsVoiceParam ttsVoiceParam);

    public final static native void TtsVoiceParam_category_name_set(long j, TtsVoiceParam ttsVoiceParam, String str);

    public final static native String TtsVoiceParam_category_id_get(long j, TtsVoiceParam ttsVoiceParam);

    public final static native void TtsVoiceParam_category_id_set(long j, TtsVoiceParam ttsVoiceParam, String str);

    public final static native String TtsVoiceParam_resource_id_get(long j, TtsVoiceParam ttsVoiceParam);

    public final static native void TtsVoiceParam_resource_id_set(long j, TtsVoiceParam ttsVoiceParam, String str);

    public final static native boolean TtsVoiceParam_is_ai_clone_tone_get(long j, TtsVoiceParam ttsVoiceParam);

    public final static native void TtsVoiceParam_is_ai_clone_tone_set(long j, TtsVoiceParam ttsVoiceParam, boolean z);

    public final static native String TtsVoiceParam_second_category_id_get(long j, TtsVoiceParam ttsVoiceParam);

    public final static native void TtsVoiceParam_second_category_id_set(long j, TtsVoiceParam ttsVoiceParam, String str);

    public final static native boolean TtsVoiceParam_is_ai_clone_tone_post_get(long j, TtsVoiceParam ttsVoiceParam);

    public final static native void TtsVoiceParam_is_ai_clone_tone_post_set(long j, TtsVoiceParam ttsVoiceParam, boolean z);

    public final static native String TtsVoiceParam_tone_emotion_name_key_get(long j, TtsVoiceParam ttsVoiceParam);

    public final static native void TtsVoiceParam_tone_emotion_name_key_set(long j, TtsVoiceParam ttsVoiceParam, String str);

    public final static native String TtsVoiceParam_tone_type_get(long j, TtsVoiceParam ttsVoiceParam);

    public final static native void TtsVoiceParam_tone_type_set(long j, TtsVoiceParam ttsVoiceParam, String str);

    public final static native String TtsVoiceParam_seconde_category_name_get(long j, TtsVoiceParam ttsVoiceParam);

    public final static native void TtsVoiceParam_seconde_category_name_set(long j, TtsVoiceParam ttsVoiceParam, String str);

    public final static native long TtsVoiceParam_SWIGUpcast(long j);

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer back to obj, or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 267511).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // The library is not loaded when a hotfix patch takes over this initializer
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 267512).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TtsVoiceParamModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 267513).a) {
            return;
        }
    }
}
