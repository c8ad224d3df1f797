/*
 * Declares the native calls behind SegmentScaleParam: a base-class address cast, get and set pairs
 * for each field of the scale parameter, and allocation and deletion. The static block loads
 * middle-bridge so these can link. register attaches a cleanup task to a wrapper through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentScaleParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252092).a) {
            try {
                // A missing library is caught and ignored here, so the failure only shows as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SegmentScaleParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252093).a) {
        }
    }

    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252091).a) {
            // Cleaner.create runs the runnable once obj is phantom reachable; SegmentScaleParam
            // passes its static nested CustomCleanupWrapper, which holds no reference back to obj.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Converts a derived object's address to the address of its base part; the wrapper constructor
     * passes the result to its superclass.
     */
    public final static native long SegmentScaleParam_SWIGUpcast(long j);

    public final static native boolean SegmentScaleParam_is_auto_fill_keyframe_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_is_auto_fill_keyframe_set(long j, SegmentScaleParam segmentScaleParam, boolean z);

    public final static native boolean SegmentScaleParam_is_keyframe_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_is_keyframe_set(long j, SegmentScaleParam segmentScaleParam, boolean z);

    public final static native String SegmentScaleParam_keyframe_id_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_keyframe_id_set(long j, SegmentScaleParam segmentScaleParam, String str);

    /**
     * scale_type is held as a string, unlike the double x and y fields below.
     */
    public final static native String SegmentScaleParam_scale_type_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_scale_type_set(long j, SegmentScaleParam segmentScaleParam, String str);

    public final static native String SegmentScaleParam_segment_id_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_segment_id_set(long j, SegmentScaleParam segmentScaleParam, String str);

    /**
     * The getter returns the segment_ids vector's address as a long; the setter takes that address
     * together with its VectorOfString wrapper.
     */
    public final static native long SegmentScaleParam_segment_ids_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_segment_ids_set(long j, SegmentScaleParam segmentScaleParam, long j2, VectorOfString vectorOfString);

    public final static native long SegmentScaleParam_sync_to_action_time_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_sync_to_action_time_set(long j, SegmentScaleParam segmentScaleParam, long j2);

    public final static native boolean SegmentScaleParam_sync_to_all_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_sync_to_all_set(long j, SegmentScaleParam segmentScaleParam, boolean z);

    /**
     * x and y are doubles read and written on the native object at address j.
     */
    public final static native double SegmentScaleParam_x_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_x_set(long j, SegmentScaleParam segmentScaleParam, double d);

    public final static native double SegmentScaleParam_y_get(long j, SegmentScaleParam segmentScaleParam);

    public final static native void SegmentScaleParam_y_set(long j, SegmentScaleParam segmentScaleParam, double d);

    /**
     * Frees the native object; SegmentScaleParam reaches it through its static delete(long), which
     * the cleanup wrapper calls.
     */
    public final static native void delete_SegmentScaleParam(long j);

    /**
     * Returns a new native object's address, which the no-argument SegmentScaleParam constructor
     * wraps with ownership set.
     */
    public final static native long new_SegmentScaleParam();
}
