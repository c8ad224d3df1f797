/*
 * Declares the native functions behind the main-track segment replace request and response
 * structs, and loads the middle-bridge library when the class initializes. The request struct
 * exposes three fields through get/set pairs: oral_jsons as a VectorOfString pointer, segment_id
 * as a String, and video_add_param as a VideoAddParam pointer. The response struct only has an
 * upcast and a delete here. registerCleaner ties a cleanup runnable to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceMainTrackSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ReplaceMainTrackSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer rather than a VectorOfString, so the caller wraps it and decides its
     * ownership.
     */
    public static final native long ReplaceMainTrackSegmentReqStruct_oral_jsons_get(long cPtr, ReplaceMainTrackSegmentReqStruct replaceMainTrackSegmentReqStruct);

    /**
     * Takes the vector both as its raw pointer and as the Java wrapper it came from.
     */
    public static final native void ReplaceMainTrackSegmentReqStruct_oral_jsons_set(long cPtr, ReplaceMainTrackSegmentReqStruct replaceMainTrackSegmentReqStruct, long oralJsonsPtr, VectorOfString vectorOfString);

    public static final native String ReplaceMainTrackSegmentReqStruct_segment_id_get(long cPtr, ReplaceMainTrackSegmentReqStruct replaceMainTrackSegmentReqStruct);

    public static final native void ReplaceMainTrackSegmentReqStruct_segment_id_set(long cPtr, ReplaceMainTrackSegmentReqStruct replaceMainTrackSegmentReqStruct, String segmentId);

    /**
     * Like oral_jsons, this comes back as a bare pointer for the caller to wrap.
     */
    public static final native long ReplaceMainTrackSegmentReqStruct_video_add_param_get(long cPtr, ReplaceMainTrackSegmentReqStruct replaceMainTrackSegmentReqStruct);

    public static final native void ReplaceMainTrackSegmentReqStruct_video_add_param_set(long cPtr, ReplaceMainTrackSegmentReqStruct replaceMainTrackSegmentReqStruct, long videoAddParamPtr, VideoAddParam videoAddParam);

    /**
     * Gives the base-type pointer for a response struct, the same way the request's upcast does.
     */
    public static final native long ReplaceMainTrackSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ReplaceMainTrackSegmentReqStruct(long cPtr);

    public static final native void delete_ReplaceMainTrackSegmentRespStruct(long cPtr);

    /**
     * Returns a String produced by native code; nothing on the Java side caches it.
     */
    public static final native String kReplaceMainTrackSegment_get();

    public static final native long new_ReplaceMainTrackSegmentReqStruct();

    public static final native long new_ReplaceMainTrackSegmentRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 245858).a) {
            try {
                // A load failure is swallowed, so initialization finishes and the missing library
                // shows up as an UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 245857).a) {
            // The runnable fires once obj is phantom reachable; it must not reference obj, or obj
            // never reaches that state.
            Cleaner.create(obj, runnable);
        }
    }

    public ReplaceMainTrackSegmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 245859).a) {
            return;
        }
    }
}
