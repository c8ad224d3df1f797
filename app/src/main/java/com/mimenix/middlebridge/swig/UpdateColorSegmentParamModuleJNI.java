/*
 * Declares the native entry points for the color-segment parameter struct and loads the
 * middle-bridge library when the class is initialized. Each field has a _set and a _get that take
 * the struct's native address plus its Java proxy. UpdateColorSegmentParam calls new_, SWIGUpcast
 * and delete_ through this class and registers its cleanup through createCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateColorSegmentParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Loads middle-bridge once during class initialization, unless a redirect handles it. A
        // load failure is swallowed, so the first native call below would then throw
        // UnsatisfiedLinkError.
        ChangeQuickRedirect changeQuickRedirect = UpdateColorSegmentParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269201).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Each _set takes the struct's native address, then its Java proxy, then the value; strings,
     * doubles, booleans and ints are passed directly.
     */
    public static final native void UpdateColorSegmentParam_gradient_angle_set(long cPtr, UpdateColorSegmentParam updateColorSegmentParam, double value);

    /**
     * Vector fields are set from the vector's native address together with its proxy object.
     */
    public static final native void UpdateColorSegmentParam_gradient_colors_set(long cPtr, UpdateColorSegmentParam updateColorSegmentParam, long valuePtr, VectorOfString vectorOfString);

    public static final native void UpdateColorSegmentParam_gradient_percents_set(long cPtr, UpdateColorSegmentParam updateColorSegmentParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native void UpdateColorSegmentParam_is_color_clip_set(long cPtr, UpdateColorSegmentParam updateColorSegmentParam, boolean value);

    public static final native void UpdateColorSegmentParam_is_gradient_set(long cPtr, UpdateColorSegmentParam updateColorSegmentParam, boolean value);

    public static final native void UpdateColorSegmentParam_seg_id_set(long cPtr, UpdateColorSegmentParam updateColorSegmentParam, String value);

    public static final native void UpdateColorSegmentParam_solid_color_set(long cPtr, UpdateColorSegmentParam updateColorSegmentParam, String value);

    public static final native void UpdateColorSegmentParam_track_index_set(long cPtr, UpdateColorSegmentParam updateColorSegmentParam, int value);

    /**
     * Maps the derived struct's address to its ActionParam base address, which the
     * UpdateColorSegmentParam constructor passes to its superclass.
     */
    public static final native long UpdateColorSegmentParam_SWIGUpcast(long cPtr);

    public static final native double UpdateColorSegmentParam_gradient_angle_get(long cPtr, UpdateColorSegmentParam updateColorSegmentParam);

    /**
     * Vector getters return a raw native address, and wrapping it in a Java proxy is up to the
     * caller.
     */
    public static final native long UpdateColorSegmentParam_gradient_colors_get(long cPtr, UpdateColorSegmentParam updateColorSegmentParam);

    public static final native long UpdateColorSegmentParam_gradient_percents_get(long cPtr, UpdateColorSegmentParam updateColorSegmentParam);

    public static final native boolean UpdateColorSegmentParam_is_color_clip_get(long cPtr, UpdateColorSegmentParam updateColorSegmentParam);

    public static final native boolean UpdateColorSegmentParam_is_gradient_get(long cPtr, UpdateColorSegmentParam updateColorSegmentParam);

    public static final native String UpdateColorSegmentParam_seg_id_get(long cPtr, UpdateColorSegmentParam updateColorSegmentParam);

    public static final native String UpdateColorSegmentParam_solid_color_get(long cPtr, UpdateColorSegmentParam updateColorSegmentParam);

    public static final native int UpdateColorSegmentParam_track_index_get(long cPtr, UpdateColorSegmentParam updateColorSegmentParam);

    /**
     * Frees the native struct. UpdateColorSegmentParam reaches this only through its wrapper's
     * run(), which zeroes the address afterwards.
     */
    public static final native void delete_UpdateColorSegmentParam(long cPtr);

    public static final native long new_UpdateColorSegmentParam();

    public UpdateColorSegmentParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateColorSegmentParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269202).a) {
        }
    }

    /**
     * sun.misc.Cleaner.create runs cleanupFunction once obj becomes phantom reachable. The
     * runnable must not hold a reference to obj, or obj could never become unreachable; the static
     * CustomCleanupWrapper holds only an address and a flag.
     */
    public static void createCleaner(Object obj, Runnable cleanupFunction) {
        ChangeQuickRedirect changeQuickRedirect = UpdateColorSegmentParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanupFunction, null, changeQuickRedirect, true, 269200).a) {
            Cleaner.create(obj, cleanupFunction);
        }
    }
}
