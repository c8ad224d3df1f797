/*
 * Declares the native entry points for the tracking-target-segment request and response structs,
 * and loads the middle-bridge library they bind to. Each struct field has a get/set pair that
 * takes the raw pointer plus the owning Java object. Each struct has new_ and delete_ functions
 * for allocation and release. _SWIGSmartPtrUpcast turns a struct pointer into the one its
 * base-class constructor takes. registerCleaner lets the struct classes tie the native release to
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoTrackingTargetSegmentModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 221288).a) {
            // A load failure is swallowed, so the class still initialises and the error only shows
            // up as UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetVideoTrackingTargetSegmentModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221289).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 221287).a) {
            // Cleaner runs the runnable once obj is only phantom reachable. The runnable must not
            // reference obj, or obj would never become unreachable and the runnable would never
            // fire.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long GetVideoTrackingTargetSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing self keeps the Java wrapper reachable for the length of the native call, so its
     * cleaner cannot free cPtr in the middle of the call.
     */
    public static final native float GetVideoTrackingTargetSegmentReqStruct_bottom_get(long cPtr, GetVideoTrackingTargetSegmentReqStruct self);

    public static final native void GetVideoTrackingTargetSegmentReqStruct_bottom_set(long cPtr, GetVideoTrackingTargetSegmentReqStruct self, float value);

    public static final native float GetVideoTrackingTargetSegmentReqStruct_left_get(long cPtr, GetVideoTrackingTargetSegmentReqStruct self);

    public static final native void GetVideoTrackingTargetSegmentReqStruct_left_set(long cPtr, GetVideoTrackingTargetSegmentReqStruct self, float value);

    public static final native float GetVideoTrackingTargetSegmentReqStruct_right_get(long cPtr, GetVideoTrackingTargetSegmentReqStruct self);

    public static final native void GetVideoTrackingTargetSegmentReqStruct_right_set(long cPtr, GetVideoTrackingTargetSegmentReqStruct self, float value);

    public static final native float GetVideoTrackingTargetSegmentReqStruct_top_get(long cPtr, GetVideoTrackingTargetSegmentReqStruct self);

    public static final native void GetVideoTrackingTargetSegmentReqStruct_top_set(long cPtr, GetVideoTrackingTargetSegmentReqStruct self, float value);

    public static final native long GetVideoTrackingTargetSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetVideoTrackingTargetSegmentRespStruct_segment_id_get(long cPtr, GetVideoTrackingTargetSegmentRespStruct self);

    public static final native void GetVideoTrackingTargetSegmentRespStruct_segment_id_set(long cPtr, GetVideoTrackingTargetSegmentRespStruct self, String value);

    public static final native void delete_GetVideoTrackingTargetSegmentReqStruct(long cPtr);

    public static final native void delete_GetVideoTrackingTargetSegmentRespStruct(long cPtr);

    public static final native String kGetVideoTrackingTargetSegment_get();

    public static final native long new_GetVideoTrackingTargetSegmentReqStruct();

    public static final native long new_GetVideoTrackingTargetSegmentRespStruct();
}
