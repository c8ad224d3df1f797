/*
 * Declares the native calls behind the audio event detection request and response wrappers:
 * allocation, deletion, smart-pointer upcast, and a getter and setter pair for each struct field.
 * The request fields cover the input audio, time range, model, threshold and config JSON. The
 * response fields cover success, error details, per-category ratios, total time and a JSON result.
 * registerCleaner ties freeing a native struct to garbage collection of its Java wrapper. The
 * static initializer loads middle-bridge so these methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DetectAudioEventModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long DetectAudioEventReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Each field accessor takes the raw pointer plus the Java wrapper. Passing the wrapper keeps
     * it reachable for the length of the native call, so its cleaner cannot free the struct while
     * the field is being read or written.
     */
    public final static native int DetectAudioEventReqStruct_audio_track_index_get(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct);

    public final static native void DetectAudioEventReqStruct_audio_track_index_set(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct, int value);

    public final static native String DetectAudioEventReqStruct_config_json_string_get(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct);

    public final static native void DetectAudioEventReqStruct_config_json_string_set(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct, String value);

    /**
     * start and duration cross the boundary as 64-bit long values, with no conversion on the Java
     * side.
     */
    public final static native long DetectAudioEventReqStruct_duration_get(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct);

    public final static native void DetectAudioEventReqStruct_duration_set(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct, long value);

    public final static native String DetectAudioEventReqStruct_model_file_path_get(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct);

    public final static native void DetectAudioEventReqStruct_model_file_path_set(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct, String value);

    public final static native String DetectAudioEventReqStruct_path_get(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct);

    public final static native void DetectAudioEventReqStruct_path_set(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct, String value);

    /**
     * This ratio is a double, while threshold and the response ratios are float, so callers must
     * use the matching Java type for each field.
     */
    public final static native double DetectAudioEventReqStruct_sing_ratio_min_value_get(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct);

    public final static native void DetectAudioEventReqStruct_sing_ratio_min_value_set(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct, double value);

    public final static native long DetectAudioEventReqStruct_start_get(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct);

    public final static native void DetectAudioEventReqStruct_start_set(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct, long value);

    public final static native float DetectAudioEventReqStruct_threshold_get(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct);

    public final static native void DetectAudioEventReqStruct_threshold_set(long pointer, DetectAudioEventReqStruct detectAudioEventReqStruct, float value);

    public final static native long DetectAudioEventRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Response strings and numbers are read straight from native memory on each get; nothing is
     * cached in Java.
     */
    public final static native String DetectAudioEventRespStruct_aed_json_result_get(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct);

    public final static native void DetectAudioEventRespStruct_aed_json_result_set(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct, String value);

    /**
     * error_code travels as a long; success and error_message are separate fields that the native
     * side fills independently.
     */
    public final static native long DetectAudioEventRespStruct_error_code_get(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct);

    public final static native void DetectAudioEventRespStruct_error_code_set(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct, long value);

    public final static native String DetectAudioEventRespStruct_error_message_get(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct);

    public final static native void DetectAudioEventRespStruct_error_message_set(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct, String value);

    public final static native float DetectAudioEventRespStruct_music_ratio_get(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct);

    public final static native void DetectAudioEventRespStruct_music_ratio_set(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct, float value);

    public final static native float DetectAudioEventRespStruct_sing_ratio_get(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct);

    public final static native void DetectAudioEventRespStruct_sing_ratio_set(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct, float value);

    public final static native float DetectAudioEventRespStruct_speech_ratio_get(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct);

    public final static native void DetectAudioEventRespStruct_speech_ratio_set(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct, float value);

    public final static native boolean DetectAudioEventRespStruct_success_get(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct);

    public final static native void DetectAudioEventRespStruct_success_set(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct, boolean value);

    public final static native float DetectAudioEventRespStruct_total_time_get(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct);

    public final static native void DetectAudioEventRespStruct_total_time_set(long pointer, DetectAudioEventRespStruct detectAudioEventRespStruct, float value);

    /**
     * DetectAudioEventReqStruct and DetectAudioEventRespStruct reach these through their
     * deleteNative. Their cleanup runnable clears its owned flag before calling, so that path
     * frees a given address only once.
     */
    public final static native void delete_DetectAudioEventReqStruct(long pointer);

    public final static native void delete_DetectAudioEventRespStruct(long pointer);

    public final static native String kDetectAudioEvent_get();

    /**
     * Each allocator returns the address of a new native struct. The no-argument wrapper
     * constructors pass it on with ownership true.
     */
    public final static native long new_DetectAudioEventReqStruct();

    public final static native long new_DetectAudioEventRespStruct();

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer back to obj, or obj can never become unreachable. The wrappers pass a static
     * nested runnable holding only the pointer. The returned Cleaner is not kept here.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 207076).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207077).a) {
            // If the library is missing, the error is swallowed and class initialization
            // completes; each native method then throws UnsatisfiedLinkError on its first call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public DetectAudioEventModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 207078);
        }
    }
}
