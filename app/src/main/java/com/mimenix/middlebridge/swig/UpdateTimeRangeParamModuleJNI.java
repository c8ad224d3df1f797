/*
 * Declares the native entry points that read and write each field of the native update-time-range
 * parameter, create and destroy it, and convert its pointer to the base type. Each getter and
 * setter takes the raw pointer together with the owning Java wrapper, and the wrapper classes pass
 * their stored pointer and themselves. The static initializer loads the middle-bridge library so
 * these natives can bind. createCleaner gives the wrappers a way to schedule native cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTimeRangeParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived pointer to the pointer of its ActionParam base. The wrapper constructor
     * hands the result to its superclass.
     */
    public static final native long UpdateTimeRangeParam_SWIGUpcast(long cPtr);

    public static final native boolean UpdateTimeRangeParam_auto_adjust_tts_get(long cPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native void UpdateTimeRangeParam_auto_adjust_tts_set(long cPtr, UpdateTimeRangeParam updateTimeRangeParam, boolean value);

    public static final native long UpdateTimeRangeParam_clip_time_get(long cPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native void UpdateTimeRangeParam_clip_time_set(long cPtr, UpdateTimeRangeParam updateTimeRangeParam, long value);

    public static final native int UpdateTimeRangeParam_clip_type_get(long cPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native void UpdateTimeRangeParam_clip_type_set(long cPtr, UpdateTimeRangeParam updateTimeRangeParam, int value);

    public static final native long UpdateTimeRangeParam_curve_speed_points_get(long cPtr, UpdateTimeRangeParam updateTimeRangeParam);

    /**
     * Takes the vector's raw pointer together with its Java wrapper, the same pointer-plus-object
     * pattern used for the owning struct.
     */
    public static final native void UpdateTimeRangeParam_curve_speed_points_set(long cPtr, UpdateTimeRangeParam updateTimeRangeParam, long pointsCPtr, VectorOfPointParam vectorOfPointParam);

    public static final native boolean UpdateTimeRangeParam_force_resolve_track_conflicts_get(long cPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native void UpdateTimeRangeParam_force_resolve_track_conflicts_set(long cPtr, UpdateTimeRangeParam updateTimeRangeParam, boolean value);

    public static final native boolean UpdateTimeRangeParam_is_handle_end_task_get(long cPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native void UpdateTimeRangeParam_is_handle_end_task_set(long cPtr, UpdateTimeRangeParam updateTimeRangeParam, boolean value);

    public static final native boolean UpdateTimeRangeParam_is_spread_for_cut_get(long cPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native void UpdateTimeRangeParam_is_spread_for_cut_set(long cPtr, UpdateTimeRangeParam updateTimeRangeParam, boolean value);

    public static final native boolean UpdateTimeRangeParam_record_get(long cPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native void UpdateTimeRangeParam_record_set(long cPtr, UpdateTimeRangeParam updateTimeRangeParam, boolean value);

    public static final native String UpdateTimeRangeParam_seg_id_get(long cPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native void UpdateTimeRangeParam_seg_id_set(long cPtr, UpdateTimeRangeParam updateTimeRangeParam, String value);

    /**
     * Frees the native object. In the code here it is reached only through
     * UpdateTimeRangeParam.deleteInner.
     */
    public static final native void delete_UpdateTimeRangeParam(long cPtr);

    /**
     * Returns the address of a newly allocated native object, which the no-argument wrapper
     * constructor takes ownership of.
     */
    public static final native long new_UpdateTimeRangeParam();

    static {
        // The library load runs unless the hook is set and its result's a flag is true. A failed
        // load is caught, so class initialisation still completes. Any native method called
        // afterwards then throws UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274211).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {

            }
        }
    }

    // Runs the runnable once obj is no longer reachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274210).a) {
                return;
            }
        }
        // The runnable must not refer to obj. Otherwise obj never becomes unreachable and the
        // runnable never runs.
        Cleaner.create(obj, runnable);
    }

    public UpdateTimeRangeParamModuleJNI() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 274212).a) {
                return;
            }
        }
    }
}
