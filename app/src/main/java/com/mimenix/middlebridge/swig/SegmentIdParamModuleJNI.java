/*
 * Loads the middle-bridge library on class initialisation and declares the natives that allocate,
 * upcast, free and access the seg_id field of a segment-id param. It also provides the cleaner
 * registration that SegmentIdParam uses for owned instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentIdParamModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251841).a) {
            try {
                // A load failure is ignored, which leaves every native below to throw
                // UnsatisfiedLinkError when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SegmentIdParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251842).a) {
        }
    }

    // Frees the native object through the runnable once the Java object is unreachable.
    public static void registerCleaner(Object ref, Runnable run) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ref, run, null, changeQuickRedirect, true, 251840).a) {
            return;
        }
        Cleaner.create(ref, run);
    }

    public static final native long SegmentIdParam_SWIGUpcast(long cPtr);

    /**
     * The param object is passed alongside its pointer, which keeps it reachable during the call
     * so its cleaner cannot free the pointer mid-call.
     */
    public static final native String SegmentIdParam_seg_id_get(long cPtr, SegmentIdParam self);

    public static final native void SegmentIdParam_seg_id_set(long cPtr, SegmentIdParam self, String value);

    public static final native void delete_SegmentIdParam(long cPtr);

    public static final native long new_SegmentIdParam();
}
