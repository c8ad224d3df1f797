package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Native entry points for SegmentRotateParam. Each accessor also receives its Java owner, which
 * stays reachable for the duration of the call.
 */
public class SegmentRotateParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252060).a) {
            try {
                // A load failure is ignored here; the natives below then throw
                // UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SegmentRotateParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252061).a) {
        }
    }

    /**
     * The runnable runs at most once, after obj becomes phantom reachable, and it must not hold a
     * reference to obj.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252059).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Converts a SegmentRotateParam pointer to its ActionParam base pointer; the result is what
     * the base class stores.
     */
    public final static native long SegmentRotateParam_SWIGUpcast(long j);

    public final static native boolean SegmentRotateParam_is_auto_fill_keyframe_get(long j, SegmentRotateParam segmentRotateParam);

    public final static native void SegmentRotateParam_is_auto_fill_keyframe_set(long j, SegmentRotateParam segmentRotateParam, boolean z);

    public final static native boolean SegmentRotateParam_is_keyframe_get(long j, SegmentRotateParam segmentRotateParam);

    public final static native void SegmentRotateParam_is_keyframe_set(long j, SegmentRotateParam segmentRotateParam, boolean z);

    public final static native String SegmentRotateParam_keyframe_id_get(long j, SegmentRotateParam segmentRotateParam);

    public final static native void SegmentRotateParam_keyframe_id_set(long j, SegmentRotateParam segmentRotateParam, String str);

    public final static native double SegmentRotateParam_rotation_get(long j, SegmentRotateParam segmentRotateParam);

    public final static native void SegmentRotateParam_rotation_set(long j, SegmentRotateParam segmentRotateParam, double d);

    public final static native String SegmentRotateParam_segment_id_get(long j, SegmentRotateParam segmentRotateParam);

    public final static native void SegmentRotateParam_segment_id_set(long j, SegmentRotateParam segmentRotateParam, String str);

    public final static native long SegmentRotateParam_segment_ids_get(long j, SegmentRotateParam segmentRotateParam);

    /**
     * j2 is the vector's pointer; the vector object is passed so it stays reachable during the
     * call.
     */
    public final static native void SegmentRotateParam_segment_ids_set(long j, SegmentRotateParam segmentRotateParam, long j2, VectorOfString vectorOfString);

    public final static native long SegmentRotateParam_sync_to_action_time_get(long j, SegmentRotateParam segmentRotateParam);

    public final static native void SegmentRotateParam_sync_to_action_time_set(long j, SegmentRotateParam segmentRotateParam, long j2);

    public final static native boolean SegmentRotateParam_sync_to_all_get(long j, SegmentRotateParam segmentRotateParam);

    public final static native void SegmentRotateParam_sync_to_all_set(long j, SegmentRotateParam segmentRotateParam, boolean z);

    /**
     * Frees the object; each owned pointer must reach this exactly once.
     */
    public final static native void delete_SegmentRotateParam(long j);

    public final static native long new_SegmentRotateParam();
}
