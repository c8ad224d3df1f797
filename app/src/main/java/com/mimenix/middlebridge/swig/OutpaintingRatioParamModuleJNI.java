/*
 * Declares the native entry points for a four-sided ratio parameter held in native memory. They
 * cover allocation, deletion, a pointer upcast, and a getter and setter for each of the top,
 * bottom, left and right double ratios. The static initializer loads the middle-bridge library
 * before any of them is called. registerCleaner ties a release action to a Java object's
 * reachability. The constructor, the static initializer and registerCleaner each consult
 * PatchProxy through quickRedirect first, and skip their own work when that check's result flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OutpaintingRatioParamModuleJNI {
    /**
     * Stays null unless assigned elsewhere; while null, every guarded body below runs normally.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the pointer converted to the base type's pointer, for native calls that expect the
     * base.
     */
    public static final native long OutpaintingRatioParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer and the Java wrapper; a wrapper held as an argument
     * stays reachable for the call, so its cleaner cannot free the pointer midway.
     */
    public static final native double OutpaintingRatioParam_bottom_ratio_get(long cPtr, OutpaintingRatioParam outpaintingRatioParam);

    public static final native void OutpaintingRatioParam_bottom_ratio_set(long cPtr, OutpaintingRatioParam outpaintingRatioParam, double value);

    public static final native double OutpaintingRatioParam_left_ratio_get(long cPtr, OutpaintingRatioParam outpaintingRatioParam);

    public static final native void OutpaintingRatioParam_left_ratio_set(long cPtr, OutpaintingRatioParam outpaintingRatioParam, double value);

    public static final native double OutpaintingRatioParam_right_ratio_get(long cPtr, OutpaintingRatioParam outpaintingRatioParam);

    public static final native void OutpaintingRatioParam_right_ratio_set(long cPtr, OutpaintingRatioParam outpaintingRatioParam, double value);

    public static final native double OutpaintingRatioParam_top_ratio_get(long cPtr, OutpaintingRatioParam outpaintingRatioParam);

    public static final native void OutpaintingRatioParam_top_ratio_set(long cPtr, OutpaintingRatioParam outpaintingRatioParam, double value);

    public static final native void delete_OutpaintingRatioParam(long cPtr);

    /**
     * Returns the address of a fresh native object; the caller becomes responsible for passing it
     * to delete_OutpaintingRatioParam exactly once.
     */
    public static final native long new_OutpaintingRatioParam();

    public OutpaintingRatioParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237951).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237950).a) {
            try {
                // A load failure is swallowed, so the class still initializes and the first native
                // call then throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 237949).a) {
            // Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
            // not refer back to obj or it would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
