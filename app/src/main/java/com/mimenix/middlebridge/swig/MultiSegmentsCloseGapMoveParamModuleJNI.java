/*
 * Declares the native accessors for a gap-closing parameter that covers several segments: an
 * only-main-track boolean and a segments vector, plus upcast, allocation and deletion. The
 * middle-bridge library is loaded at class initialisation, and Cleaner registration is offered to
 * wrapper classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentsCloseGapMoveParamModuleJNI {
    public static final native long MultiSegmentsCloseGapMoveParam_SWIGUpcast(long cPtr);

    public static final native boolean MultiSegmentsCloseGapMoveParam_only_main_track_get(long cPtr, MultiSegmentsCloseGapMoveParam multiSegmentsCloseGapMoveParam);

    public static final native void MultiSegmentsCloseGapMoveParam_only_main_track_set(long cPtr, MultiSegmentsCloseGapMoveParam multiSegmentsCloseGapMoveParam, boolean value);

    /**
     * The segments list comes back as the address of a native vector. The setter takes that
     * address together with the VectorOfMultiSegmentCloseGapMoveParam wrapper that holds it.
     */
    public static final native long MultiSegmentsCloseGapMoveParam_segments_get(long cPtr, MultiSegmentsCloseGapMoveParam multiSegmentsCloseGapMoveParam);

    public static final native void MultiSegmentsCloseGapMoveParam_segments_set(long cPtr, MultiSegmentsCloseGapMoveParam multiSegmentsCloseGapMoveParam, long valuePtr, VectorOfMultiSegmentCloseGapMoveParam vectorOfMultiSegmentCloseGapMoveParam);

    public static final native void delete_MultiSegmentsCloseGapMoveParam(long cPtr);

    public static final native long new_MultiSegmentsCloseGapMoveParam();

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The load is skipped only when a redirect is installed and its result flag is set. A load
        // failure is caught and surfaces at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235909).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public MultiSegmentsCloseGapMoveParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235910).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235908).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
