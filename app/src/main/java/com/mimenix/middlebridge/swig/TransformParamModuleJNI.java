/*
 * Declares the native calls behind TransformParam: allocation, deletion, upcast, and get and set
 * pairs for its x and y doubles. The shared library is loaded once, when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TransformParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 267054).a) {
            try {
                // A failed load is caught, so initialization completes and the failure appears as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TransformParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 267055).a) {
            return;
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 267053).a) {
            // The runnable fires once obj is phantom reachable, so it must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public final static native long new_TransformParam();

    public final static native void delete_TransformParam(long jarg1);

    public final static native double TransformParam_y_get(long jarg1, TransformParam jarg1_);

    public final static native void TransformParam_y_set(long jarg1, TransformParam jarg1_, double jarg2);

    /**
     * Converts a TransformParam pointer into the pointer handed to the ActionParam superclass
     * constructor.
     */
    public final static native long TransformParam_SWIGUpcast(long jarg1);

    public final static native double TransformParam_x_get(long jarg1, TransformParam jarg1_);

    public final static native void TransformParam_x_set(long jarg1, TransformParam jarg1_, double jarg2);
}
