/*
 * Declares the JNI accessors for the native change-voice parameter struct, along with its
 * constructor, destructor and base-type upcast. Every field has a get native and a set native, and
 * each takes the struct pointer together with the Java object that wraps it. Ints, booleans and
 * Strings cross by value. The time range and the adjust-params vector cross as native pointers,
 * with their Java wrappers passed alongside. The static initialiser loads the middle-bridge
 * library, and registerCleaner attaches a cleanup Runnable through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioChangeVoiceParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the pointer converted to the ActionParam base type, which AudioChangeVoiceParam
     * hands to its superclass. It need not equal the input.
     */
    public static final native long AudioChangeVoiceParam_SWIGUpcast(long cPtr);

    /**
     * Returns the vector field as a raw native pointer, not a Java collection; the caller must
     * wrap it.
     */
    public static final native long AudioChangeVoiceParam_audio_adjust_params_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    /**
     * Takes the new vector both as a pointer and as its Java wrapper. Passing the wrapper keeps
     * that object reachable for the length of the call.
     */
    public static final native void AudioChangeVoiceParam_audio_adjust_params_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, long valuePtr, VectorOfAudioEffectAdjustParamsInfomation vectorOfAudioEffectAdjustParamsInfomation);

    /**
     * Enum-like fields (effect type, source platform, vc type) cross as plain ints, with no range
     * check on this side.
     */
    public static final native int AudioChangeVoiceParam_audio_effect_type_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_audio_effect_type_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, int value);

    /**
     * A returned String is a Java copy of the field. To change the struct, the matching set native
     * must be called.
     */
    public static final native String AudioChangeVoiceParam_category_id_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_category_id_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, String value);

    public static final native String AudioChangeVoiceParam_category_name_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_category_name_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, String value);

    /**
     * Boolean flags follow the same get/set pattern and pass by value.
     */
    public static final native boolean AudioChangeVoiceParam_is_modify_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_is_modify_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, boolean value);

    public static final native boolean AudioChangeVoiceParam_is_ugc_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_is_ugc_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, boolean value);

    public static final native boolean AudioChangeVoiceParam_is_vc_clone_tone_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_is_vc_clone_tone_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, boolean value);

    public static final native String AudioChangeVoiceParam_name_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_name_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, String value);

    public static final native String AudioChangeVoiceParam_production_path_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_production_path_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, String value);

    public static final native String AudioChangeVoiceParam_resource_id_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_resource_id_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, String value);

    public static final native String AudioChangeVoiceParam_resource_path_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_resource_path_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, String value);

    public static final native String AudioChangeVoiceParam_segment_id_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_segment_id_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, String value);

    public static final native int AudioChangeVoiceParam_source_platform_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_source_platform_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, int value);

    public static final native String AudioChangeVoiceParam_speaker_id_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_speaker_id_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, String value);

    public static final native String AudioChangeVoiceParam_third_resource_id_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_third_resource_id_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, String value);

    /**
     * Like the vector getter, this returns the time range as a raw pointer for the caller to wrap.
     */
    public static final native long AudioChangeVoiceParam_time_range_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    /**
     * Takes a pointer plus its TimeRangeParam wrapper, in the same shape as the vector setter.
     */
    public static final native void AudioChangeVoiceParam_time_range_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, long valuePtr, TimeRangeParam timeRangeParam);

    public static final native int AudioChangeVoiceParam_vc_type_get(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native void AudioChangeVoiceParam_vc_type_set(long cPtr, AudioChangeVoiceParam audioChangeVoiceParam, int value);

    /**
     * Frees the struct. AudioChangeVoiceParam calls it from deleteInner, which its cleanup wrapper
     * runs.
     */
    public static final native void delete_AudioChangeVoiceParam(long cPtr);

    /**
     * Returns a new native struct. AudioChangeVoiceParam() adopts it with cMemoryOwn true, so that
     * wrapper frees it.
     */
    public static final native long new_AudioChangeVoiceParam();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 196725).a) {
            try {
                // A failed load is swallowed. Natives here then throw UnsatisfiedLinkError on
                // first use, unless another class already loaded the same library.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 196724).a) {
            // Cleaner.create keeps the Runnable until the object is phantom-reachable, then runs
            // it once on the cleaner thread.
            Cleaner.create(obj, runnable);
        }
    }

    public AudioChangeVoiceParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 196726).a) {
        }
    }
}
