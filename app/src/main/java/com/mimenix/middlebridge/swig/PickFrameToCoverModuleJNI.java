/*
 * Declares the JNI entry points for the pick-frame-to-cover request and response: a string getter,
 * constructors, upcasts to base-type pointers, deleters, and the getter and setter for the
 * request's params. registerCleaner ties a cleanup runnable to a Java object's reachability. The
 * static initializer loads the middle-bridge library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PickFrameToCoverModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The value comes from native code on each call and is not cached here.
     */
    public static final native String kPickFrameToCover_get();

    public static final native long new_PickFrameToCoverReqStruct();

    public static final native long new_PickFrameToCoverRespStruct();

    /**
     * Gives the base-type pointer for a request pointer, which a Java wrapper would pass to its
     * superclass.
     */
    public static final native long PickFrameToCoverReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PickFrameToCoverReqStruct(long cPtr);

    /**
     * Returns a raw params pointer; wrapping it in a Java object is left to the caller.
     */
    public static final native long PickFrameToCoverReqStruct_params_get(long cPtr, PickFrameToCoverReqStruct self);

    /**
     * The params object travels as its native pointer together with its Java wrapper, matching the
     * request pointer-and-self pair before it.
     */
    public static final native void PickFrameToCoverReqStruct_params_set(long cPtr, PickFrameToCoverReqStruct self, long paramsPtr, PickFrameToCoverParam params);

    public static final native long PickFrameToCoverRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PickFrameToCoverRespStruct(long cPtr);

    /**
     * The runnable runs once obj becomes phantom reachable, so it must not refer to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, redirect, true, 238522).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public PickFrameToCoverModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(new Object[0], this, redirect, false, 238524);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 238523).a) {
            // A link failure is caught and ignored, so the class still initializes.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
