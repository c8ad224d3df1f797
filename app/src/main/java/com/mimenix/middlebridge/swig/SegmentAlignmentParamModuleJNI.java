/*
 * Declares the native functions behind SegmentAlignmentParam and loads the library that implements
 * them. Most come in get and set pairs: one for an int alignment, two for lists of doubles holding
 * segment bounding widths and heights, and one for a list of segment id strings. The rest
 * allocate, delete and upcast the native object. registerCleaner ties a release action to a Java
 * object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentAlignmentParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public SegmentAlignmentParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 251589);
        }
    }

    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 251587).a) {
            // The runnable runs once, after the object becomes phantom reachable. It must not
            // reference the object, or the object never becomes unreachable.
            Cleaner.create(object, runnable);
        }
    }

    public static final native int SegmentAlignmentParam_alignment_get(long l, SegmentAlignmentParam segmentAlignmentParam);

    public static final native void SegmentAlignmentParam_alignment_set(long l, SegmentAlignmentParam segmentAlignmentParam, int n);

    /**
     * The vector getters return a raw native pointer, which the Java side then wraps.
     */
    public static final native long SegmentAlignmentParam_seg_bounding_heights_get(long l, SegmentAlignmentParam segmentAlignmentParam);

    /**
     * The setters take the vector's pointer together with the Java vector object, which keeps that
     * object reachable during the call.
     */
    public static final native void SegmentAlignmentParam_seg_bounding_heights_set(long l, SegmentAlignmentParam segmentAlignmentParam, long vectorPtr, VectorOfDouble vectorOfDouble);

    public static final native long SegmentAlignmentParam_seg_bounding_widths_get(long l, SegmentAlignmentParam segmentAlignmentParam);

    public static final native void SegmentAlignmentParam_seg_bounding_widths_set(long l, SegmentAlignmentParam segmentAlignmentParam, long vectorPtr, VectorOfDouble vectorOfDouble);

    public static final native long SegmentAlignmentParam_seg_ids_get(long l, SegmentAlignmentParam segmentAlignmentParam);

    public static final native void SegmentAlignmentParam_seg_ids_set(long l, SegmentAlignmentParam segmentAlignmentParam, long vectorPtr, VectorOfString vectorOfString);

    public static final native long SegmentAlignmentParam_SWIGUpcast(long l);

    public static final native void delete_SegmentAlignmentParam(long l);

    public static final native long new_SegmentAlignmentParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251588).a) {
            try {
                // A failed load is swallowed here and surfaces as an UnsatisfiedLinkError on the
                // first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
