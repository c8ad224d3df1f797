/*
 * Declares the native entry points behind the velocity request and response wrappers, and loads
 * their library when the class is initialized. For each struct it offers an upcast to the base
 * type, a getter and setter per field, and a new/delete pair. The wrappers call new from their
 * default constructors and delete from deleteCPtr, which their cleanup runnable invokes.
 * Struct-valued fields cross the boundary as native pointers, and each setter receives the Java
 * proxy alongside the raw pointer. registerCleaner ties the lifetime of owned native memory to the
 * reachability of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RunVelocityAlgorithmModuleJNI {
    /**
     * When set and its dispatch reports handled, the constructor, registerCleaner and the static
     * initializer skip their own bodies.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request pointer to the base request type; the wrapper constructor passes the
     * result to its superclass.
     */
    public static final native long RunVelocityAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Scalar fields are read and written by value through the owning struct's pointer, with the
     * Java wrapper passed alongside.
     */
    public static final native int RunVelocityAlgorithmReqStruct_algo_mode_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    public static final native void RunVelocityAlgorithmReqStruct_algo_mode_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, int value);

    public static final native int RunVelocityAlgorithmReqStruct_algo_phase_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    public static final native void RunVelocityAlgorithmReqStruct_algo_phase_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, int value);

    /**
     * Returns a pointer into native memory for the beats vector rather than a Java collection.
     */
    public static final native long RunVelocityAlgorithmReqStruct_audio_beats_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    /**
     * Takes the value's native pointer together with its Java wrapper object.
     */
    public static final native void RunVelocityAlgorithmReqStruct_audio_beats_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, long valuePtr, VectorOfLongLong vectorOfLongLong);

    /**
     * Path and directory fields cross the boundary as Java strings.
     */
    public static final native String RunVelocityAlgorithmReqStruct_audio_source_path_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    public static final native void RunVelocityAlgorithmReqStruct_audio_source_path_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, String value);

    /**
     * Time-range fields are exposed as native pointers to AdapterTimeRange objects.
     */
    public static final native long RunVelocityAlgorithmReqStruct_audio_source_time_range_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    public static final native void RunVelocityAlgorithmReqStruct_audio_source_time_range_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, long valuePtr, AdapterTimeRange adapterTimeRange);

    public static final native String RunVelocityAlgorithmReqStruct_cache_dir_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    public static final native void RunVelocityAlgorithmReqStruct_cache_dir_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, String value);

    public static final native String RunVelocityAlgorithmReqStruct_config_path_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    public static final native void RunVelocityAlgorithmReqStruct_config_path_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, String value);

    public static final native String RunVelocityAlgorithmReqStruct_video_path_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    public static final native void RunVelocityAlgorithmReqStruct_video_path_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, String value);

    /**
     * The speed field is a plain double and needs no pointer.
     */
    public static final native double RunVelocityAlgorithmReqStruct_video_speed_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    public static final native void RunVelocityAlgorithmReqStruct_video_speed_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, double value);

    public static final native long RunVelocityAlgorithmReqStruct_video_time_range_get(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct);

    public static final native void RunVelocityAlgorithmReqStruct_video_time_range_set(long cPtr, RunVelocityAlgorithmReqStruct runVelocityAlgorithmReqStruct, long valuePtr, AdapterTimeRange adapterTimeRange);

    /**
     * Response counterpart of the request upcast, used by the response wrapper's constructor.
     */
    public static final native long RunVelocityAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The beats, curve speed and error fields follow the same pointer-plus-wrapper pattern as the
     * request's struct fields.
     */
    public static final native long RunVelocityAlgorithmRespStruct_beats_get(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct);

    public static final native void RunVelocityAlgorithmRespStruct_beats_set(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct, long valuePtr, VectorOfLongLong vectorOfLongLong);

    /**
     * The callback type is an int whose meaning is defined on the native side.
     */
    public static final native int RunVelocityAlgorithmRespStruct_callback_type_get(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct);

    public static final native void RunVelocityAlgorithmRespStruct_callback_type_set(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct, int value);

    public static final native long RunVelocityAlgorithmRespStruct_curve_speed_get(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct);

    public static final native void RunVelocityAlgorithmRespStruct_curve_speed_set(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct, long valuePtr, CurveSpeed curveSpeed);

    public static final native long RunVelocityAlgorithmRespStruct_error_info_get(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct);

    public static final native void RunVelocityAlgorithmRespStruct_error_info_set(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct, long valuePtr, Error error);

    /**
     * Progress is read and written as a double.
     */
    public static final native double RunVelocityAlgorithmRespStruct_progress_get(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct);

    public static final native void RunVelocityAlgorithmRespStruct_progress_set(long cPtr, RunVelocityAlgorithmRespStruct runVelocityAlgorithmRespStruct, double value);

    /**
     * These getters return constant strings defined by the native library.
     */
    public static final native String VELOCITY_ALGORITHM_OUTPUT_BEATS_KEY_get();

    public static final native String VELOCITY_ALGORITHM_OUTPUT_SPEED_POINTS_KEY_get();

    public static final native String VELOCITY_APPLICATION_NAME_get();

    /**
     * Each delete must be called once per owned pointer; the wrappers route it through their
     * cleanup runnable to guarantee this.
     */
    public static final native void delete_RunVelocityAlgorithmReqStruct(long cPtr);

    public static final native void delete_RunVelocityAlgorithmRespStruct(long cPtr);

    public static final native String kRunVelocityAlgorithm_get();

    /**
     * Returns a newly allocated native object; the default wrapper constructors take ownership by
     * passing true.
     */
    public static final native long new_RunVelocityAlgorithmReqStruct();

    public static final native long new_RunVelocityAlgorithmRespStruct();

    /**
     * Holds only static members; constructing it runs nothing beyond the patch check.
     */
    public RunVelocityAlgorithmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249371).a) {
        }
    }

    /**
     * Lets each wrapper have its native memory freed after the Java object becomes unreachable,
     * without an explicit delete().
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 249369).a) {
            // The runnable must not reference obj, or obj stays reachable and the action never
            // runs; the wrappers pass a static nested runnable that holds only the pointer.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 249370).a) {
            try {
                // If loading fails, the error is swallowed, so the class still initializes and the
                // first native call then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
