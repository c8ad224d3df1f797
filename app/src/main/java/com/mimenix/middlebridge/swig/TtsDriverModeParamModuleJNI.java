/*
 * Native bindings for the driver-mode parameter: a get and set pair for each of its eight fields,
 * plus allocation, deletion and an upcast. Instance calls take the raw address followed by the
 * Java wrapper. registerCleaner ties a cleanup action to a wrapper's lifetime using
 * sun.misc.Cleaner. The static block loads the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TtsDriverModeParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TtsDriverModeParam_SWIGUpcast(long j);

    public static final native String TtsDriverModeParam_text_get(long j, TtsDriverModeParam ttsDriverModeParam);

    public static final native void TtsDriverModeParam_text_set(long j, TtsDriverModeParam ttsDriverModeParam, String str);

    public static final native long TtsDriverModeParam_tone_emotion_get(long j, TtsDriverModeParam ttsDriverModeParam);

    /**
     * The emotion setter takes both the emotion's address and the TtsToneEmotionParam object, the
     * same address-plus-object pairing used for the owner.
     */
    public static final native void TtsDriverModeParam_tone_emotion_set(long j, TtsDriverModeParam ttsDriverModeParam, long j2, TtsToneEmotionParam ttsToneEmotionParam);

    public static final native String TtsDriverModeParam_tone_platform_get(long j, TtsDriverModeParam ttsDriverModeParam);

    public static final native void TtsDriverModeParam_tone_platform_set(long j, TtsDriverModeParam ttsDriverModeParam, String str);

    public static final native String TtsDriverModeParam_tone_speaker_get(long j, TtsDriverModeParam ttsDriverModeParam);

    public static final native String TtsDriverModeParam_tone_speaker_id_get(long j, TtsDriverModeParam ttsDriverModeParam);

    public static final native void TtsDriverModeParam_tone_speaker_id_set(long j, TtsDriverModeParam ttsDriverModeParam, String str);

    public static final native void TtsDriverModeParam_tone_speaker_set(long j, TtsDriverModeParam ttsDriverModeParam, String str);

    /**
     * Speed crosses the boundary as a double in both directions.
     */
    public static final native double TtsDriverModeParam_tone_speed_get(long j, TtsDriverModeParam ttsDriverModeParam);

    public static final native void TtsDriverModeParam_tone_speed_set(long j, TtsDriverModeParam ttsDriverModeParam, double d);

    public static final native String TtsDriverModeParam_tts_generate_scene_get(long j, TtsDriverModeParam ttsDriverModeParam);

    public static final native void TtsDriverModeParam_tts_generate_scene_set(long j, TtsDriverModeParam ttsDriverModeParam, String str);

    public static final native String TtsDriverModeParam_tts_task_id_get(long j, TtsDriverModeParam ttsDriverModeParam);

    public static final native void TtsDriverModeParam_tts_task_id_set(long j, TtsDriverModeParam ttsDriverModeParam, String str);

    public static final native void delete_TtsDriverModeParam(long j);

    /**
     * Returns the address of a newly allocated native object, which the no-argument
     * TtsDriverModeParam constructor wraps as owned.
     */
    public static final native long new_TtsDriverModeParam();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * hold obj, or obj never becomes unreachable. TtsDriverModeParam passes its static nested
     * CustomCleanupWrapper, which holds only an address and a flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 267373).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 267374).a) {
            // A failed load is caught, so initializing this class does not throw it.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TtsDriverModeParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 267375).a) {
        }
    }
}
