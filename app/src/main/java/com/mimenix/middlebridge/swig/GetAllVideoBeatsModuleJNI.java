/*
 * Holds the static native entry points for the GetAllVideoBeats request and response structs.
 * These cover a segment_id string pair on the request, a result call and a VectorOfLongLong pair
 * on the response, and constructors, destructors and base-class upcasts. registerCleaner hands a
 * Runnable to sun.misc.Cleaner, and the static initializer loads middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAllVideoBeatsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The segment_id accessors pass the value as a Java String across the native boundary.
     */
    public static final native String GetAllVideoBeatsReqStruct_segment_id_get(long cPtr, GetAllVideoBeatsReqStruct struct);

    public static final native void GetAllVideoBeatsReqStruct_segment_id_set(long cPtr, GetAllVideoBeatsReqStruct struct, String segmentId);

    public static final native String kGetAllVideoBeats_get();

    public static final native long new_GetAllVideoBeatsReqStruct();

    public static final native void delete_GetAllVideoBeatsReqStruct(long cPtr);

    public static final native long new_GetAllVideoBeatsRespStruct();

    public static final native void delete_GetAllVideoBeatsRespStruct(long cPtr);

    /**
     * result returns a long, while result_arr_get returns a vector address and result_arr_set
     * takes one together with its VectorOfLongLong wrapper.
     */
    public static final native long GetAllVideoBeatsRespStruct_result(long cPtr, GetAllVideoBeatsRespStruct struct);

    public static final native void GetAllVideoBeatsRespStruct_result_arr_set(long cPtr, GetAllVideoBeatsRespStruct struct, long vectorPtr, VectorOfLongLong vector);

    public static final native long GetAllVideoBeatsRespStruct_result_arr_get(long cPtr, GetAllVideoBeatsRespStruct struct);

    public static final native long GetAllVideoBeatsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetAllVideoBeatsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The action must not refer to obj, or obj never becomes unreachable and the action never
     * runs.
     */
    public static void registerCleaner(Object obj, Runnable action) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, action, null, changeQuickRedirect, true, 214335).a) {
            Cleaner.create(obj, action);
        }
    }

    public GetAllVideoBeatsModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214337).a) {
            ;
        }
    }

    static {
        // A failed library load is caught, so class initialization completes and the failure
        // surfaces only when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214336).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
