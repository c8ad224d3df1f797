/*
 * Declares the native entry points for the source time range update: field getters and setters for
 * the parameter record, a vector of those records, request and response structs, and matching new_
 * and delete_ functions. Every native call names its object by a raw pointer passed as a long.
 * Wrappers get that pointer from a new_ call, keep it, and free it through the matching delete_
 * call from a cleanup registered with registerCleaner. The static initializer loads the
 * middle-bridge library, which these methods need before they can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoSourceTimeRangeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Getter and setter pairs take both the raw pointer and the Java wrapper that holds it.
     * Passing the wrapper keeps it reachable for the length of the call, so a Cleaner cannot free
     * the native object while native code is still using it.
     */
    public static final native double UpdateVideoSourceTimeRangeParam_avg_speed_get(long cPtr, UpdateVideoSourceTimeRangeParam obj);

    public static final native void UpdateVideoSourceTimeRangeParam_avg_speed_set(long cPtr, UpdateVideoSourceTimeRangeParam obj, double value);

    public static final native String UpdateVideoSourceTimeRangeParam_curve_speed_name_get(long cPtr, UpdateVideoSourceTimeRangeParam obj);

    public static final native void UpdateVideoSourceTimeRangeParam_curve_speed_name_set(long cPtr, UpdateVideoSourceTimeRangeParam obj, String value);

    /**
     * The points field crosses the boundary only as a long, in both the getter and the setter,
     * with no Java object alongside, so the caller handles the raw native value itself.
     */
    public static final native long UpdateVideoSourceTimeRangeParam_curve_speed_points_get(long cPtr, UpdateVideoSourceTimeRangeParam obj);

    public static final native void UpdateVideoSourceTimeRangeParam_curve_speed_points_set(long cPtr, UpdateVideoSourceTimeRangeParam obj, long value);

    public static final native String UpdateVideoSourceTimeRangeParam_curve_speed_resource_id_get(long cPtr, UpdateVideoSourceTimeRangeParam obj);

    public static final native void UpdateVideoSourceTimeRangeParam_curve_speed_resource_id_set(long cPtr, UpdateVideoSourceTimeRangeParam obj, String value);

    public static final native long UpdateVideoSourceTimeRangeParam_s_duration_get(long cPtr, UpdateVideoSourceTimeRangeParam obj);

    public static final native void UpdateVideoSourceTimeRangeParam_s_duration_set(long cPtr, UpdateVideoSourceTimeRangeParam obj, long value);

    public static final native long UpdateVideoSourceTimeRangeParam_s_start_time_get(long cPtr, UpdateVideoSourceTimeRangeParam obj);

    public static final native void UpdateVideoSourceTimeRangeParam_s_start_time_set(long cPtr, UpdateVideoSourceTimeRangeParam obj, long value);

    public static final native String UpdateVideoSourceTimeRangeParam_segment_id_get(long cPtr, UpdateVideoSourceTimeRangeParam obj);

    public static final native void UpdateVideoSourceTimeRangeParam_segment_id_set(long cPtr, UpdateVideoSourceTimeRangeParam obj, String value);

    public static final native int UpdateVideoSourceTimeRangeParam_source_platform_get(long cPtr, UpdateVideoSourceTimeRangeParam obj);

    public static final native void UpdateVideoSourceTimeRangeParam_source_platform_set(long cPtr, UpdateVideoSourceTimeRangeParam obj, int value);

    public static final native long UpdateVideoSourceTimeRangeParam_t_start_time_get(long cPtr, UpdateVideoSourceTimeRangeParam obj);

    public static final native void UpdateVideoSourceTimeRangeParam_t_start_time_set(long cPtr, UpdateVideoSourceTimeRangeParam obj, long value);

    /**
     * Turns a request struct pointer into the form its base wrapper holds.
     * UpdateVideoSourceTimeRangeReqStruct passes the result to DraftReqStruct and keeps the
     * unconverted pointer for its own calls.
     */
    public static final native long UpdateVideoSourceTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateVideoSourceTimeRangeReqStruct_params_get(long cPtr, UpdateVideoSourceTimeRangeReqStruct obj);

    /**
     * Takes the vector both as its raw pointer and as its Java wrapper, the same reachability
     * pattern the field setters use.
     */
    public static final native void UpdateVideoSourceTimeRangeReqStruct_params_set(long cPtr, UpdateVideoSourceTimeRangeReqStruct obj, long valueCPtr, VectorOfUpdateVideoSourceTimeRangeParam vectorOfUpdateVideoSourceTimeRangeParam);

    public static final native long UpdateVideoSourceTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The vector operations address the native vector by pointer. The do-prefixed ones take int
     * indexes, and the two doAdd overloads differ in whether an insert index is given.
     */
    public static final native long VectorOfUpdateVideoSourceTimeRangeParam_capacity(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj);

    public static final native void VectorOfUpdateVideoSourceTimeRangeParam_clear(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj);

    public static final native void VectorOfUpdateVideoSourceTimeRangeParam_doAdd__SWIG_0(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj, long valueCPtr, UpdateVideoSourceTimeRangeParam updateVideoSourceTimeRangeParam);

    public static final native void VectorOfUpdateVideoSourceTimeRangeParam_doAdd__SWIG_1(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj, int index, long valueCPtr, UpdateVideoSourceTimeRangeParam updateVideoSourceTimeRangeParam);

    /**
     * doGet, doRemove and doSet hand back a long, which is a native pointer rather than a Java
     * object.
     */
    public static final native long VectorOfUpdateVideoSourceTimeRangeParam_doGet(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj, int index);

    public static final native long VectorOfUpdateVideoSourceTimeRangeParam_doRemove(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj, int index);

    public static final native void VectorOfUpdateVideoSourceTimeRangeParam_doRemoveRange(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj, int fromIndex, int toIndex);

    public static final native long VectorOfUpdateVideoSourceTimeRangeParam_doSet(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj, int index, long valueCPtr, UpdateVideoSourceTimeRangeParam updateVideoSourceTimeRangeParam);

    public static final native int VectorOfUpdateVideoSourceTimeRangeParam_doSize(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj);

    public static final native boolean VectorOfUpdateVideoSourceTimeRangeParam_isEmpty(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj);

    public static final native void VectorOfUpdateVideoSourceTimeRangeParam_reserve(long cPtr, VectorOfUpdateVideoSourceTimeRangeParam obj, long count);

    /**
     * Each delete_ function frees a native object by pointer. For the parameter record and the
     * request struct, deleteInner calls it from the cleanup runnable.
     */
    public static final native void delete_UpdateVideoSourceTimeRangeParam(long cPtr);

    public static final native void delete_UpdateVideoSourceTimeRangeReqStruct(long cPtr);

    public static final native void delete_UpdateVideoSourceTimeRangeRespStruct(long cPtr);

    public static final native void delete_VectorOfUpdateVideoSourceTimeRangeParam(long cPtr);

    public static final native String kUpdateVideoSourceTimeRange_get();

    /**
     * Each new_ function allocates a native object and returns its pointer. The no-argument
     * wrapper constructors pass that pointer on with ownership true, so the wrapper is responsible
     * for freeing it.
     */
    public static final native long new_UpdateVideoSourceTimeRangeParam();

    public static final native long new_UpdateVideoSourceTimeRangeReqStruct();

    public static final native long new_UpdateVideoSourceTimeRangeRespStruct();

    public static final native long new_VectorOfUpdateVideoSourceTimeRangeParam();

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // An installed hotfix redirect can take over this call. The Cleaner is registered only
        // when no redirect is installed or the redirect declines the call.
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274674).a) {
            // The runnable must not reference obj, or obj would stay reachable and the cleanup
            // would never run. This is why the wrappers use static nested runnables that copy only
            // the pointer and the ownership flag.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateVideoSourceTimeRangeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 274676).a) {
            ;
        }
    }

    static {
        // Loads the library once, when the class initializes. A link failure is swallowed here, so
        // it shows up instead as an UnsatisfiedLinkError from the first native method called.
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274675).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
