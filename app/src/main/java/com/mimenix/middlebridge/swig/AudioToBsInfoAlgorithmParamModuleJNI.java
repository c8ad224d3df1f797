/*
 * Declares the native entry points for the AudioToBsInfoAlgorithmParam and
 * AudioToBsInfoAlgorithmResult structs and loads the shared library that implements them. Each
 * field of the two structs gets a set and a get function taking the object's raw address plus its
 * Java wrapper. The new_ functions return a fresh native address and the delete_ functions free
 * one. The wrapper classes call new_ in their default constructors, reach delete_ from their
 * cleanup runnables, and use registerCleaner to tie that runnable to the wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioToBsInfoAlgorithmParamModuleJNI {
    public static ChangeQuickRedirect redirector;

    /**
     * Every parameter field is a String; the address is the one the wrapper got at construction,
     * and nothing on the Java side checks it for 0 before the native call.
     */
    public static final native void AudioToBsInfoAlgorithmParam_babi_param_set(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam, String value);

    public static final native void AudioToBsInfoAlgorithmParam_bs_data_dir_set(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam, String value);

    public static final native void AudioToBsInfoAlgorithmParam_config_path_set(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam, String value);

    public static final native void AudioToBsInfoAlgorithmParam_digital_human_id_set(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam, String value);

    public static final native void AudioToBsInfoAlgorithmParam_host_set(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam, String value);

    public static final native void AudioToBsInfoAlgorithmParam_req_key_set(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam, String value);

    public static final native void AudioToBsInfoAlgorithmParam_segment_id_set(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam, String value);

    public static final native void AudioToBsInfoAlgorithmParam_wav_zip_uri_set(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam, String value);

    /**
     * Result setters pass duration, fps and frame_nums as Java long values and success as a
     * boolean.
     */
    public static final native void AudioToBsInfoAlgorithmResult_bs_data_path_set(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult, String value);

    public static final native void AudioToBsInfoAlgorithmResult_duration_set(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult, long value);

    /**
     * The error field is set by passing the address of a native Error together with its Java
     * wrapper, not by value.
     */
    public static final native void AudioToBsInfoAlgorithmResult_error_set(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult, long errorPtr, Error error);

    public static final native void AudioToBsInfoAlgorithmResult_fps_set(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult, long value);

    public static final native void AudioToBsInfoAlgorithmResult_frame_nums_set(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult, long value);

    public static final native void AudioToBsInfoAlgorithmResult_log_id_set(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult, String value);

    public static final native void AudioToBsInfoAlgorithmResult_success_set(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult, boolean value);

    /**
     * Getters mirror the setters one for one with the same Java types, except error, which comes
     * back as a bare long with no wrapper attached.
     */
    public static final native String AudioToBsInfoAlgorithmParam_babi_param_get(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam);

    public static final native String AudioToBsInfoAlgorithmParam_bs_data_dir_get(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam);

    public static final native String AudioToBsInfoAlgorithmParam_config_path_get(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam);

    public static final native String AudioToBsInfoAlgorithmParam_digital_human_id_get(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam);

    public static final native String AudioToBsInfoAlgorithmParam_host_get(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam);

    public static final native String AudioToBsInfoAlgorithmParam_req_key_get(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam);

    public static final native String AudioToBsInfoAlgorithmParam_segment_id_get(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam);

    public static final native String AudioToBsInfoAlgorithmParam_wav_zip_uri_get(long ptr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam);

    public static final native String AudioToBsInfoAlgorithmResult_bs_data_path_get(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult);

    public static final native long AudioToBsInfoAlgorithmResult_duration_get(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult);

    public static final native long AudioToBsInfoAlgorithmResult_error_get(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult);

    public static final native long AudioToBsInfoAlgorithmResult_fps_get(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult);

    public static final native long AudioToBsInfoAlgorithmResult_frame_nums_get(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult);

    public static final native String AudioToBsInfoAlgorithmResult_log_id_get(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult);

    public static final native boolean AudioToBsInfoAlgorithmResult_success_get(long ptr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult);

    /**
     * Free the native object at the given address; the wrappers reach these through deleteNative
     * from cleanup runnables that zero their pointer, so that path frees each address once.
     */
    public static final native void delete_AudioToBsInfoAlgorithmParam(long ptr);

    public static final native void delete_AudioToBsInfoAlgorithmResult(long ptr);

    /**
     * Allocate a native object and return its address; the default wrapper constructors adopt it
     * as owned.
     */
    public static final native long new_AudioToBsInfoAlgorithmParam();

    public static final native long new_AudioToBsInfoAlgorithmResult();

    /**
     * Cleaner.create runs the runnable once, after referent becomes phantom reachable, so the
     * runnable must not reference referent. The returned Cleaner is not kept; Cleaner holds its
     * own list of pending cleaners, so it still runs.
     */
    public static void registerCleaner(Object referent, Runnable runnable) {
        if (redirector == null || !PatchProxy.a(referent, runnable, null, redirector, true, 197361).a) {
            Cleaner.create(referent, runnable);
        }
    }

    static {
        // Loads the middle-bridge library when this class is initialised, before any native method
        // here can be used. An UnsatisfiedLinkError is swallowed, so a missing library only shows
        // up later, when the first native method called throws its own UnsatisfiedLinkError.
        if (redirector == null || !PatchProxy.a(null, redirector, true, 197362).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Instances carry no state; every member used is static.
     */
    public AudioToBsInfoAlgorithmParamModuleJNI() {
        if (redirector == null || !PatchProxy.a(this, redirector, false, 197363).a) {
        }
    }
}
