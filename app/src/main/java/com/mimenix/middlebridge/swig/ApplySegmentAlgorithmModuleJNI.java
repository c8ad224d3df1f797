/*
 * Declares the native entry points for the segment-algorithm request and response structs and
 * loads the library holding them when the class is initialized. Wrapper classes call these statics
 * with their raw pointer; getters and setters take both the pointer and the wrapper object, and
 * the algorithm setter takes the algorithm's pointer alongside its wrapper. registerCleaner ties a
 * cleanup runnable to an owner object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplySegmentAlgorithmModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the address of a newly allocated native object, to be released through the matching
     * delete call.
     */
    public static final native long new_ApplySegmentAlgorithmRespStruct();

    public static final native void delete_ApplySegmentAlgorithmRespStruct(long cPtr);

    public static final native long new_ApplySegmentAlgorithmReqStruct();

    public static final native void delete_ApplySegmentAlgorithmReqStruct(long cPtr);

    public static final native String ApplySegmentAlgorithmReqStruct_segment_id_get(long cPtr, ApplySegmentAlgorithmReqStruct self);

    public static final native void ApplySegmentAlgorithmReqStruct_segment_id_set(long cPtr, ApplySegmentAlgorithmReqStruct self, String value);

    /**
     * Returns a raw address, not an owned wrapper.
     */
    public static final native long ApplySegmentAlgorithmReqStruct_algorithm_get(long cPtr, ApplySegmentAlgorithmReqStruct self);

    public static final native void ApplySegmentAlgorithmReqStruct_algorithm_set(long cPtr, ApplySegmentAlgorithmReqStruct self, long algorithmPtr, AlgorithmWrap algorithm);

    public static final native String ApplySegmentAlgorithmReqStruct_segment_generate_item_id_get(long cPtr, ApplySegmentAlgorithmReqStruct self);

    public static final native void ApplySegmentAlgorithmReqStruct_segment_generate_item_id_set(long cPtr, ApplySegmentAlgorithmReqStruct self, String value);

    public static final native String ApplySegmentAlgorithmReqStruct_segment_mask_media_path_get(long cPtr, ApplySegmentAlgorithmReqStruct self);

    public static final native void ApplySegmentAlgorithmReqStruct_segment_mask_media_path_set(long cPtr, ApplySegmentAlgorithmReqStruct self, String value);

    public static final native long ApplySegmentAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long ApplySegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Fetches a string constant from native code.
     */
    public static final native String kApplySegmentAlgorithm_get();

    public ApplySegmentAlgorithmModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 189858).a) {
    }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 189856).a) {
            // Cleaner.create keeps the runnable reachable and runs it once after the owner becomes
            // phantom reachable, so the runnable must not reference the owner.
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 189857).a) {
            try {
                // Runs once during class initialization, before any of the native methods above is
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }

        }
    }
}
