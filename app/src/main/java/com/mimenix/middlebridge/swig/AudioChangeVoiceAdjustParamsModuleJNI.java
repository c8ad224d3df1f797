/*
 * Declares the native entry points that create, free, upcast, and get or set each field of a
 * native AudioChangeVoiceAdjustParams. Numeric and boolean fields cross as Java primitives and
 * text fields as Java strings, and each accessor also receives the Java wrapper. When the class
 * initializes, it loads the middle-bridge library, and registerCleaner lets
 * AudioChangeVoiceAdjustParams tie freeing to its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioChangeVoiceAdjustParamsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AudioChangeVoiceAdjustParams_SWIGUpcast(long ptr);

    /**
     * Every accessor takes the raw pointer plus the Java wrapper. As a JNI argument the wrapper
     * stays reachable until the call returns, so its Cleaner cannot free the pointer while the
     * field is being read or written.
     */
    public static final native double AudioChangeVoiceAdjustParams_effect_adjust_value_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_effect_adjust_value_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, double value);

    /**
     * flags crosses as a Java long in both directions, unlike the int index fields further down.
     */
    public static final native long AudioChangeVoiceAdjustParams_flags_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_flags_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, long value);

    /**
     * The three keyframe flags are separate native booleans, each with its own getter and setter,
     * and setting one leaves the others as they were.
     */
    public static final native boolean AudioChangeVoiceAdjustParams_is_auto_fill_keyframe_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_is_auto_fill_keyframe_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, boolean value);

    public static final native boolean AudioChangeVoiceAdjustParams_is_clear_all_keyframes_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_is_clear_all_keyframes_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, boolean value);

    public static final native boolean AudioChangeVoiceAdjustParams_is_keyframe_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_is_keyframe_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, boolean value);

    /**
     * Text fields cross as Java String values rather than native pointers, so no extra wrapper
     * object comes with the value.
     */
    public static final native String AudioChangeVoiceAdjustParams_keyframe_id_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_keyframe_id_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, String value);

    /**
     * paramIndex and parameterIndex are two distinct native fields with their own entry points, so
     * a value written through one setter is not read back by the other getter.
     */
    public static final native int AudioChangeVoiceAdjustParams_paramIndex_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_paramIndex_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, int value);

    public static final native int AudioChangeVoiceAdjustParams_parameterIndex_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_parameterIndex_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, int value);

    /**
     * portIndex is a third int field, accessed on its own in the same way.
     */
    public static final native int AudioChangeVoiceAdjustParams_portIndex_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_portIndex_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, int value);

    /**
     * resource_id and segment_id follow the same String pattern as keyframe_id.
     */
    public static final native String AudioChangeVoiceAdjustParams_resource_id_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_resource_id_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, String value);

    public static final native String AudioChangeVoiceAdjustParams_segment_id_get(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    public static final native void AudioChangeVoiceAdjustParams_segment_id_set(long ptr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams, String value);

    /**
     * AudioChangeVoiceAdjustParams.destroyNative calls this, and the cleanup wrapper zeroes its
     * copy of the address afterwards so it is not freed twice.
     */
    public static final native void delete_AudioChangeVoiceAdjustParams(long ptr);

    /**
     * The no-argument AudioChangeVoiceAdjustParams constructor wraps the returned pointer with
     * ownership set.
     */
    public static final native long new_AudioChangeVoiceAdjustParams();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 196652).a) {
            return;
        }
        // The runnable fires after obj becomes phantom-reachable, so it must not reference obj, or
        // obj would never be collected.
        Cleaner.create(obj, runnable);
    }

    // A missing native library is ignored here.
    static {
        // A failed load is not reported here; it surfaces as an UnsatisfiedLinkError on the first
        // native call through this class.
        if (!(quickRedirect != null && PatchProxy.a(null, quickRedirect, true, 196653).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AudioChangeVoiceAdjustParamsModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196654).a) {
        }
    }
}
