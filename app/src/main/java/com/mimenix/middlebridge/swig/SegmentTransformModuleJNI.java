/*
 * Declares the native functions behind SegmentTransform and loads the middle-bridge library when
 * the class initializes. Accessors follow a naming pattern: each _get and _set pair reads and
 * writes one stored value of the transform. Names without a suffix, such as left, top or contains,
 * take no value to store and only return a result. Every per-object method takes the raw pointer
 * and then the SegmentTransform wrapper. registerCleaner binds a Runnable to an object's
 * collection through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentTransformModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native double SegmentTransform_angle(long ptr, SegmentTransform segmentTransform);

    public static final native double SegmentTransform_bottom(long ptr, SegmentTransform segmentTransform);

    public static final native boolean SegmentTransform_bottomToUp_get(long ptr, SegmentTransform segmentTransform);

    public static final native void SegmentTransform_bottomToUp_set(long ptr, SegmentTransform segmentTransform, boolean value);

    public static final native double SegmentTransform_centerX_get(long ptr, SegmentTransform segmentTransform);

    public static final native void SegmentTransform_centerX_set(long ptr, SegmentTransform segmentTransform, double value);

    public static final native double SegmentTransform_centerY_get(long ptr, SegmentTransform segmentTransform);

    public static final native void SegmentTransform_centerY_set(long ptr, SegmentTransform segmentTransform, double value);

    /**
     * Unlike the other unsuffixed methods, this one also takes an x and y coordinate pair.
     */
    public static final native boolean SegmentTransform_contains(long ptr, SegmentTransform segmentTransform, double x, double y);

    public static final native double SegmentTransform_height_get(long ptr, SegmentTransform segmentTransform);

    public static final native void SegmentTransform_height_set(long ptr, SegmentTransform segmentTransform, double value);

    public static final native double SegmentTransform_left(long ptr, SegmentTransform segmentTransform);

    /**
     * pts is exchanged as a raw long rather than as a wrapper object.
     */
    public static final native long SegmentTransform_pts_get(long ptr, SegmentTransform segmentTransform);

    public static final native void SegmentTransform_pts_set(long ptr, SegmentTransform segmentTransform, long value);

    public static final native double SegmentTransform_right(long ptr, SegmentTransform segmentTransform);

    public static final native double SegmentTransform_rotation_get(long ptr, SegmentTransform segmentTransform);

    public static final native void SegmentTransform_rotation_set(long ptr, SegmentTransform segmentTransform, double value);

    public static final native double SegmentTransform_top(long ptr, SegmentTransform segmentTransform);

    public static final native double SegmentTransform_width_get(long ptr, SegmentTransform segmentTransform);

    public static final native void SegmentTransform_width_set(long ptr, SegmentTransform segmentTransform, double value);

    /**
     * Called from SegmentTransform.delete, which the cleanup action invokes once per owned
     * pointer.
     */
    public static final native void delete_SegmentTransform(long ptr);

    /**
     * Allocates a native transform and returns its pointer. The no-argument SegmentTransform
     * constructor takes ownership of that pointer.
     */
    public static final native long new_SegmentTransform();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252294).a) {
            try {
                // A load failure is ignored here, so errors appear at the first native call
                // instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SegmentTransformModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252295).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252293).a) {
            return;
        }
        // The Runnable must not reference obj; otherwise obj stays reachable and the action never
        // runs.
        Cleaner.create(obj, runnable);
    }
}
