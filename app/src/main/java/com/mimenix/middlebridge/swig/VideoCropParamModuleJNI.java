/*
 * Declares the native entry points for a crop parameter object held in native memory. They cover
 * an upcast, getter and setter pairs, and create and delete. The pairs read and write an integer
 * crop ratio, a scale switch, the x and y coordinates of four corners, and a segment id string.
 * Wrappers pass a raw native address as cPtr: new_VideoCropParam supplies one and
 * delete_VideoCropParam releases it, so no accessor should get an address after its delete. The
 * static block loads the shared library so these methods can be bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoCropParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Maps the address of the derived native object to the address of its base part, which a
     * wrapper hands to its superclass constructor.
     */
    public static final native long VideoCropParam_SWIGUpcast(long cPtr);

    /**
     * Every accessor takes the native address together with the Java wrapper; as a JNI argument
     * the wrapper stays reachable for the whole call, so it cannot be collected while native code
     * uses the address.
     */
    public static final native int VideoCropParam_crop_ratio_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_crop_ratio_set(long cPtr, VideoCropParam videoCropParam, int value);

    public static final native boolean VideoCropParam_enable_crop_scale_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_enable_crop_scale_set(long cPtr, VideoCropParam videoCropParam, boolean value);

    /**
     * Corner coordinates come as separate x and y doubles for upper left, upper right, lower left
     * and lower right, each with its own getter and setter.
     */
    public static final native double VideoCropParam_lower_left_x_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_lower_left_x_set(long cPtr, VideoCropParam videoCropParam, double value);

    public static final native double VideoCropParam_lower_left_y_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_lower_left_y_set(long cPtr, VideoCropParam videoCropParam, double value);

    public static final native double VideoCropParam_lower_right_x_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_lower_right_x_set(long cPtr, VideoCropParam videoCropParam, double value);

    public static final native double VideoCropParam_lower_right_y_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_lower_right_y_set(long cPtr, VideoCropParam videoCropParam, double value);

    /**
     * The segment id crosses the boundary as a Java String in both directions.
     */
    public static final native String VideoCropParam_seg_id_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_seg_id_set(long cPtr, VideoCropParam videoCropParam, String str);

    public static final native double VideoCropParam_upper_left_x_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_upper_left_x_set(long cPtr, VideoCropParam videoCropParam, double value);

    public static final native double VideoCropParam_upper_left_y_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_upper_left_y_set(long cPtr, VideoCropParam videoCropParam, double value);

    public static final native double VideoCropParam_upper_right_x_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_upper_right_x_set(long cPtr, VideoCropParam videoCropParam, double value);

    public static final native double VideoCropParam_upper_right_y_get(long cPtr, VideoCropParam videoCropParam);

    public static final native void VideoCropParam_upper_right_y_set(long cPtr, VideoCropParam videoCropParam, double value);

    public static final native void delete_VideoCropParam(long cPtr);

    /**
     * Returns the address of a newly allocated native object; whoever owns it passes it to
     * delete_VideoCropParam once.
     */
    public static final native long new_VideoCropParam();

    static {
        // The library loads unless quickRedirect is set and the proxy result's a flag is true;
        // other module classes load the same library, and System.loadLibrary ignores a library the
        // same class loader already loaded.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 288268).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoCropParamModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288269).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once after obj becomes phantom reachable; the runnable
     * must not hold obj, or obj could never be collected and the native memory would stay
     * allocated.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 288267).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
