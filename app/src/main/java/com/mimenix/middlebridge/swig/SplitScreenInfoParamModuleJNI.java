/*
 * Declares the native accessors for the model_id, collage_quantity and ratio fields of the info
 * parameter struct, plus its constructor, deleter and upcast. The middle-bridge library is loaded
 * at class initialization. register attaches a cleanup task to a Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenInfoParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each getter and setter takes the raw pointer and the wrapper object; the _get and _set pairs
     * read and write the same native field.
     */
    public final static native String SplitScreenInfoParam_model_id_get(long cPtr, SplitScreenInfoParam splitScreenInfoParam);

    public final static native void SplitScreenInfoParam_model_id_set(long cPtr, SplitScreenInfoParam splitScreenInfoParam, String value);

    public final static native int SplitScreenInfoParam_collage_quantity_get(long cPtr, SplitScreenInfoParam splitScreenInfoParam);

    public final static native void SplitScreenInfoParam_collage_quantity_set(long cPtr, SplitScreenInfoParam splitScreenInfoParam, int value);

    public final static native String SplitScreenInfoParam_ratio_get(long cPtr, SplitScreenInfoParam splitScreenInfoParam);

    public final static native void SplitScreenInfoParam_ratio_set(long cPtr, SplitScreenInfoParam splitScreenInfoParam, String value);

    public final static native long new_SplitScreenInfoParam();

    public final static native void delete_SplitScreenInfoParam(long cPtr);

    public final static native long SplitScreenInfoParam_SWIGUpcast(long cPtr);

    static {

        // If loading throws UnsatisfiedLinkError, it is caught, and the error appears on the first
        // native call instead.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null,
                redirect, true, 260514).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SplitScreenInfoParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false,
                260515).a) {
        }
    }

    /**
     * Cleaner.create runs callback once, after heapRef becomes phantom reachable; the callback
     * must not reference heapRef, or it never runs.
     */
    public static void register(Object heapRef, Runnable callback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(heapRef, callback,
                null, redirect, true, 260513).a) {
            Cleaner.create(heapRef, callback);
        }
    }
}
