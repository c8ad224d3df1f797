/*
 * Loads the middle-bridge library once during class initialisation and declares the natives used
 * by SegmentIdWithValueParam: allocation, upcast, free, and get/set pairs for a double
 * default_value and a String seg_id. registerCleaner ties an owned param's wrapper to the garbage
 * collector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentIdWithValueParamModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251857).a) {
            try {
                // UnsatisfiedLinkError is swallowed, so a missing library shows up only when a
                // native below is first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SegmentIdWithValueParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251858).a) {
        }
    }

    // Frees the native object through the runnable once the Java object is unreachable.
    public static void registerCleaner(Object ref, Runnable run) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ref, run, null, changeQuickRedirect, true, 251856).a) {
            return;
        }
        // The cleaner holds run strongly and ref only phantom-reachably, so run must not reference
        // ref, or it never fires.
        Cleaner.create(ref, run);
    }

    public static final native long SegmentIdWithValueParam_SWIGUpcast(long cPtr);

    public static final native double SegmentIdWithValueParam_default_value_get(long cPtr, SegmentIdWithValueParam self);

    /**
     * Setters take the wrapper object as well as its pointer, which keeps the wrapper reachable
     * and its memory unfreed while the native write runs.
     */
    public static final native void SegmentIdWithValueParam_default_value_set(long cPtr, SegmentIdWithValueParam self, double value);

    public static final native String SegmentIdWithValueParam_seg_id_get(long cPtr, SegmentIdWithValueParam self);

    public static final native void SegmentIdWithValueParam_seg_id_set(long cPtr, SegmentIdWithValueParam self, String value);

    public static final native void delete_SegmentIdWithValueParam(long cPtr);

    public static final native long new_SegmentIdWithValueParam();
}
