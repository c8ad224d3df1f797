/*
 * Declares the native entry points behind the RevertBeatsFromAudio request and response structs
 * and loads the middle-bridge library on class initialisation. Request fields are reached through
 * get/set pairs that take the struct's native pointer and its Java wrapper: points as a
 * VectorOfLongLong, the source and target segment ids as strings, and two target-segment durations
 * as longs. The response side offers result plus a get/set pair for result_arr. The SmartPtrUpcast
 * calls turn a struct pointer into its base-class pointer, and registerCleaner passes a cleanup
 * action to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RevertBeatsFromAudioModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RevertBeatsFromAudioReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a native address for the points vector, not Java values; a caller has to wrap it to
     * read the entries.
     */
    public static final native long RevertBeatsFromAudioReqStruct_points_get(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct);

    /**
     * Takes both the vector's native pointer and its Java object, so the vector stays reachable
     * during the call.
     */
    public static final native void RevertBeatsFromAudioReqStruct_points_set(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct, long valuePtr, VectorOfLongLong vectorOfLongLong);

    public static final native String RevertBeatsFromAudioReqStruct_source_segment_id_get(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct);

    /**
     * Strings cross the boundary as Java String values rather than native pointers.
     */
    public static final native void RevertBeatsFromAudioReqStruct_source_segment_id_set(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct, String value);

    public static final native String RevertBeatsFromAudioReqStruct_target_segment_id_get(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct);

    public static final native void RevertBeatsFromAudioReqStruct_target_segment_id_set(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct, String value);

    public static final native long RevertBeatsFromAudioReqStruct_target_segment_target_time_range_duration_get(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct);

    /**
     * Durations are plain long values passed by value, unlike the vector fields, which go by
     * pointer.
     */
    public static final native void RevertBeatsFromAudioReqStruct_target_segment_target_time_range_duration_set(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct, long value);

    public static final native long RevertBeatsFromAudioReqStruct_target_segment_time_range_duration_get(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct);

    public static final native void RevertBeatsFromAudioReqStruct_target_segment_time_range_duration_set(long cPtr, RevertBeatsFromAudioReqStruct revertBeatsFromAudioReqStruct, long value);

    public static final native long RevertBeatsFromAudioRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RevertBeatsFromAudioRespStruct_result(long cPtr, RevertBeatsFromAudioRespStruct revertBeatsFromAudioRespStruct);

    /**
     * Like points, result_arr is returned as a native address that has to be wrapped before use.
     */
    public static final native long RevertBeatsFromAudioRespStruct_result_arr_get(long cPtr, RevertBeatsFromAudioRespStruct revertBeatsFromAudioRespStruct);

    public static final native void RevertBeatsFromAudioRespStruct_result_arr_set(long cPtr, RevertBeatsFromAudioRespStruct revertBeatsFromAudioRespStruct, long valuePtr, VectorOfLongLong vectorOfLongLong);

    public static final native void delete_RevertBeatsFromAudioReqStruct(long cPtr);

    public static final native void delete_RevertBeatsFromAudioRespStruct(long cPtr);

    /**
     * Returns a string constant from the native library; it needs the library loaded like every
     * other call here.
     */
    public static final native String kRevertBeatsFromAudio_get();

    /**
     * Returns a fresh native pointer that the caller must later release through
     * delete_RevertBeatsFromAudioReqStruct.
     */
    public static final native long new_RevertBeatsFromAudioReqStruct();

    public static final native long new_RevertBeatsFromAudioRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248526).a) {
            try {
                // A failed load is swallowed here, so it shows up later as an UnsatisfiedLinkError
                // on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RevertBeatsFromAudioModuleJNI() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 248527).a) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248525).a) {
                return;
            }
        }
        // Cleaner runs the runnable once obj becomes phantom reachable; a runnable that referenced
        // obj would keep it reachable forever.
        Cleaner.create(obj, runnable);
    }
}
