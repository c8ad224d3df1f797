/*
 * Declares the native entry points for the shape-params-recursive request and response structs:
 * allocation, deletion, a getter and setter per field, smart-pointer upcasts and a string constant
 * getter. The static initializer loads the middle-bridge library when the class is first
 * initialized, which happens on the first call to any of these statics. Wrapper classes pass each
 * accessor the raw pointer together with the wrapper itself as self. registerCleaner ties a
 * cleanup action to a wrapper's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetShapeParamsRecursiveModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long new_GetShapeParamsRecursiveReqStruct();

    public static final native void delete_GetShapeParamsRecursiveReqStruct(long cPtr);

    /**
     * Strings cross the boundary as Java Strings, and booleans as Java booleans in the setters and
     * getters below.
     */
    public static final native void GetShapeParamsRecursiveReqStruct_segment_id_set(long cPtr, GetShapeParamsRecursiveReqStruct self, String value);

    public static final native String GetShapeParamsRecursiveReqStruct_segment_id_get(long cPtr, GetShapeParamsRecursiveReqStruct self);

    public static final native void GetShapeParamsRecursiveReqStruct_has_video_tracking_set(long cPtr, GetShapeParamsRecursiveReqStruct self, boolean value);

    public static final native boolean GetShapeParamsRecursiveReqStruct_has_video_tracking_get(long cPtr, GetShapeParamsRecursiveReqStruct self);

    public static final native void GetShapeParamsRecursiveReqStruct_forceStandalone_set(long cPtr, GetShapeParamsRecursiveReqStruct self, boolean value);

    public static final native boolean GetShapeParamsRecursiveReqStruct_forceStandalone_get(long cPtr, GetShapeParamsRecursiveReqStruct self);

    public static final native void GetShapeParamsRecursiveReqStruct_use_local_bounding_box_set(long cPtr, GetShapeParamsRecursiveReqStruct self, boolean value);

    public static final native boolean GetShapeParamsRecursiveReqStruct_use_local_bounding_box_get(long cPtr, GetShapeParamsRecursiveReqStruct self);

    /**
     * Its result is what the ReqStruct constructor receives; the struct class keeps the
     * unconverted pointer for the field accessors.
     */
    public static final native long GetShapeParamsRecursiveReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_GetShapeParamsRecursiveRespStruct();

    public static final native void delete_GetShapeParamsRecursiveRespStruct(long cPtr);

    public static final native void GetShapeParamsRecursiveRespStruct_result_set(long cPtr, GetShapeParamsRecursiveRespStruct self, String value);

    public static final native String GetShapeParamsRecursiveRespStruct_result_get(long cPtr, GetShapeParamsRecursiveRespStruct self);

    /**
     * Same role for the response struct, whose result becomes the RespStruct base pointer.
     */
    public static final native long GetShapeParamsRecursiveRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kGetShapeParamsRecursive_get();

    public GetShapeParamsRecursiveModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219589).a) {
        }
    }

    public static void registerCleaner(Object referent, Runnable action) {
        if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 219587).a) {
            // Cleaner.create runs action once after referent becomes phantom reachable; action
            // must not refer to referent, or the referent can never become phantom reachable and
            // the action never runs.
            Cleaner.create(referent, action);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219588).a) {
            try {
                // This runs during class initialization, before any native method of this class
                // can be linked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
