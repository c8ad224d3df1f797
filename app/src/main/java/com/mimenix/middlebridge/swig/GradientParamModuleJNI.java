/*
 * Declares the native entry points of the middle-bridge library for a gradient parameter object,
 * and loads that library once when the class is initialized. Each accessor takes the raw native
 * address together with the Java wrapper. Vector fields cross the boundary as native addresses,
 * typed long, while numbers and strings cross by value. registerCleaner ties a cleanup task to the
 * reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GradientParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts a GradientParam address into the address of its base-class part, so a subclass
     * constructor can hand its superclass a pointer of the right type.
     */
    public static final native long GradientParam_SWIGUpcast(long cPtr);

    /**
     * The result is the native address of the alpha vector, not a VectorOfDouble, so it has to be
     * wrapped before Java code can read it.
     */
    public static final native long GradientParam_alpha_get(long cPtr, GradientParam self);

    /**
     * The new vector arrives twice, once as its native address and once as its Java wrapper.
     */
    public static final native void GradientParam_alpha_set(long cPtr, GradientParam self, long valueCPtr, VectorOfDouble value);

    public static final native double GradientParam_angle_get(long cPtr, GradientParam self);

    public static final native void GradientParam_angle_set(long cPtr, GradientParam self, double value);

    public static final native long GradientParam_color_get(long cPtr, GradientParam self);

    public static final native void GradientParam_color_set(long cPtr, GradientParam self, long valueCPtr, VectorOfString value);

    public static final native String GradientParam_mode_get(long cPtr, GradientParam self);

    public static final native void GradientParam_mode_set(long cPtr, GradientParam self, String value);

    public static final native int GradientParam_num_get(long cPtr, GradientParam self);

    public static final native void GradientParam_num_set(long cPtr, GradientParam self, int value);

    public static final native long GradientParam_percent_get(long cPtr, GradientParam self);

    public static final native void GradientParam_percent_set(long cPtr, GradientParam self, long valueCPtr, VectorOfDouble value);

    public static final native String GradientParam_style_get(long cPtr, GradientParam self);

    public static final native void GradientParam_style_set(long cPtr, GradientParam self, String value);

    /**
     * Frees the native object at the given address, so each address from new_GradientParam may be
     * passed here only once.
     */
    public static final native void delete_GradientParam(long cPtr);

    public static final native long new_GradientParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library is loaded unless a redirect is installed and the PatchProxy result flags the
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221790).a) {
            try {
                // A load failure is swallowed here, so a missing library only shows up later as an
                // UnsatisfiedLinkError from the first native method called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GradientParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Lets an installed hotfix patch intercept construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221791).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable. The runnable must hold
     * no reference to obj, or obj can never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 221789).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
