/*
 * Declares the native side of single-keyframe tracking. A request struct carries an algorithm
 * config JSON path and a segment id. A response struct carries a callback type, a code, a message,
 * a float named process and a nested param. Both structs follow the same pattern of smart-pointer
 * upcast, creation, deletion and per-field get/set calls that take the native address together
 * with its Java wrapper. The library is loaded in the static block, and registerCleaner is shared
 * by both wrapper classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SingleKeyframeTrackingModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns a string constant defined on the native side.
     */
    public final static native String kSingleKeyframeTracking_get();

    /**
     * Converts a request-struct smart-pointer address into the address the ReqStruct base class is
     * constructed with.
     */
    public final static native long SingleKeyframeTrackingReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native void delete_SingleKeyframeTrackingReqStruct(long j);

    /**
     * Allocates a new request struct and returns its address; the no-argument Java constructor
     * wraps it as owned.
     */
    public final static native long new_SingleKeyframeTrackingReqStruct();

    public final static native String SingleKeyframeTrackingReqStruct_algorithm_config_json_path_get(long j, SingleKeyframeTrackingReqStruct single_keyframe_tracking_req_struct);

    public final static native void SingleKeyframeTrackingReqStruct_algorithm_config_json_path_set(long j, SingleKeyframeTrackingReqStruct single_keyframe_tracking_req_struct, String str);

    public final static native String SingleKeyframeTrackingReqStruct_segment_id_get(long j, SingleKeyframeTrackingReqStruct single_keyframe_tracking_req_struct);

    public final static native void SingleKeyframeTrackingReqStruct_segment_id_set(long j, SingleKeyframeTrackingReqStruct single_keyframe_tracking_req_struct, String str);

    public final static native long SingleKeyframeTrackingRespStruct_SWIGSmartPtrUpcast(long j);

    public final static native void delete_SingleKeyframeTrackingRespStruct(long j);

    public final static native long new_SingleKeyframeTrackingRespStruct();

    public final static native int SingleKeyframeTrackingRespStruct_callback_type_get(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct);

    public final static native void SingleKeyframeTrackingRespStruct_callback_type_set(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct, int i);

    public final static native int SingleKeyframeTrackingRespStruct_code_get(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct);

    public final static native void SingleKeyframeTrackingRespStruct_code_set(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct, int i);

    public final static native String SingleKeyframeTrackingRespStruct_msg_get(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct);

    public final static native void SingleKeyframeTrackingRespStruct_msg_set(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct, String str);

    /**
     * Returns the native address of the nested BatchSegmentTranslateParam; the setter takes that
     * address with its Java wrapper.
     */
    public final static native long SingleKeyframeTrackingRespStruct_param_get(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct);

    public final static native void SingleKeyframeTrackingRespStruct_param_set(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct, long j2, BatchSegmentTranslateParam batchSegmentTranslateParam);

    public final static native float SingleKeyframeTrackingRespStruct_process_get(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct);

    public final static native void SingleKeyframeTrackingRespStruct_process_set(long j, SingleKeyframeTrackingRespStruct single_keyframe_tracking_resp_struct, float f);

    static {
        // If loading fails the error is swallowed, and the first native call will then throw
        // UnsatisfiedLinkError.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259682).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SingleKeyframeTrackingModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259683).a) {
        }
    }

    /**
     * Registers the cleanup runnable of both the request and response wrappers; the runnable runs
     * after obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 259681).a) {
            Cleaner.create(obj,runnable);
        }
    }
}
