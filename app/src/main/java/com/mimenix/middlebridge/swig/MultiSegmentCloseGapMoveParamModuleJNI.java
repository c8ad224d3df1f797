/*
 * Declares the native entry points for a gap-closing move parameter that carries a segment id
 * string and a gap duration as a long. The middle-bridge library is loaded when the class is first
 * initialised, and registerCleaner lets wrapper objects tie native deletion to their own
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentCloseGapMoveParamModuleJNI {
    /**
     * Returns the base-class address for the object at cPtr.
     */
    public static final native long MultiSegmentCloseGapMoveParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes both the raw object address and the Java wrapper that holds it.
     */
    public static final native long MultiSegmentCloseGapMoveParam_gap_duration_get(long cPtr, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam);

    public static final native void MultiSegmentCloseGapMoveParam_gap_duration_set(long cPtr, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam, long value);

    public static final native String MultiSegmentCloseGapMoveParam_segment_id_get(long cPtr, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam);

    public static final native void MultiSegmentCloseGapMoveParam_segment_id_set(long cPtr, MultiSegmentCloseGapMoveParam multiSegmentCloseGapMoveParam, String value);

    public static final native void delete_MultiSegmentCloseGapMoveParam(long cPtr);

    public static final native long new_MultiSegmentCloseGapMoveParam();

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The load is skipped only when a redirect is installed and its result flag is set. A
        // failed load is caught, so the natives below stay unbound and throw UnsatisfiedLinkError
        // when first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235815).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public MultiSegmentCloseGapMoveParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235816).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235814).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
