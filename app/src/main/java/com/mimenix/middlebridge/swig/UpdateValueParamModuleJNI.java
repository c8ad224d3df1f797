/*
 * Declares the native functions behind UpdateValueParam: allocation and freeing, a getter and
 * setter for each of seg_id, value, is_keyframe, keyframe_id and is_auto_fill_keyframe, and a cast
 * of the raw pointer to its base-class pointer. Each accessor takes the raw pointer first and the
 * Java wrapper second. The static initializer loads the shared library these functions link
 * against. registerCleaner binds a cleanup Runnable to an owner object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateValueParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long new_UpdateValueParam();

    public static final native void delete_UpdateValueParam(long cPtr);

    public static final native String UpdateValueParam_seg_id_get(long cPtr, UpdateValueParam self);

    public static final native void UpdateValueParam_seg_id_set(long cPtr, UpdateValueParam self, String value);

    public static final native double UpdateValueParam_value_get(long cPtr, UpdateValueParam self);

    public static final native void UpdateValueParam_value_set(long cPtr, UpdateValueParam self, double value);

    public static final native boolean UpdateValueParam_is_keyframe_get(long cPtr, UpdateValueParam self);

    public static final native void UpdateValueParam_is_keyframe_set(long cPtr, UpdateValueParam self, boolean value);

    public static final native String UpdateValueParam_keyframe_id_get(long cPtr, UpdateValueParam self);

    public static final native void UpdateValueParam_keyframe_id_set(long cPtr, UpdateValueParam self, String value);

    public static final native boolean UpdateValueParam_is_auto_fill_keyframe_get(long cPtr, UpdateValueParam self);

    public static final native void UpdateValueParam_is_auto_fill_keyframe_set(long cPtr, UpdateValueParam self, boolean value);

    /**
     * The result goes to the ActionParam constructor, so the base class holds a pointer typed for
     * itself.
     */
    public static final native long UpdateValueParam_SWIGUpcast(long cPtr);

    public UpdateValueParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274334).a) {
            ;
        }
    }

    // Loads the native bridge library unless a hotfix patch takes over.
    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 274333).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is swallowed here, so the UnsatisfiedLinkError shows up instead
                // when a native method is first called.
                ;
            }

        }
    }

    /**
     * The Cleaner runs cleanup once, off the caller's thread, after owner becomes
     * phantom-reachable; cleanup must not refer to owner, or it never runs.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 274332).a) {
            // The returned Cleaner need not be kept, because the Cleaner class itself keeps it
            // reachable until it runs.
            Cleaner.create(owner, cleanup);
        }
    }
}
