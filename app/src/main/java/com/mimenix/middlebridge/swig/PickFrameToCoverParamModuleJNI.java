/*
 * Declares the JNI functions behind the pick-frame-to-cover parameter: allocation, deletion,
 * upcast to the base pointer, and getters and setters for cover_type, seg_id and time. The
 * accessors take the raw pointer and its Java wrapper side by side. registerCleaner ties a cleanup
 * runnable to a Java object's reachability, and the static initializer loads middle-bridge when
 * the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PickFrameToCoverParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives the base pointer that PickFrameToCoverParam hands to its superclass.
     */
    public static final native long PickFrameToCoverParam_SWIGUpcast(long cPtr);

    public static final native void delete_PickFrameToCoverParam(long cPtr);

    /**
     * cover_type crosses the boundary as a plain int.
     */
    public static final native int PickFrameToCoverParam_cover_type_get(long cPtr, PickFrameToCoverParam self);

    public static final native void PickFrameToCoverParam_cover_type_set(long cPtr, PickFrameToCoverParam self, int coverType);

    /**
     * seg_id crosses the boundary as a Java String.
     */
    public static final native String PickFrameToCoverParam_seg_id_get(long cPtr, PickFrameToCoverParam self);

    public static final native void PickFrameToCoverParam_seg_id_set(long cPtr, PickFrameToCoverParam self, String segId);

    /**
     * time crosses the boundary as a long.
     */
    public static final native long PickFrameToCoverParam_time_get(long cPtr, PickFrameToCoverParam self);

    public static final native void PickFrameToCoverParam_time_set(long cPtr, PickFrameToCoverParam self, long time);

    /**
     * Returns a new native pointer; the no-argument Java constructor wraps it as owned.
     */
    public static final native long new_PickFrameToCoverParam();

    /**
     * The runnable runs once obj becomes phantom reachable and must not refer to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, redirect, true, 238540).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public PickFrameToCoverParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(new Object[0], this, redirect, false, 238542);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 238541).a) {
            // A failed load is caught and ignored, so class initialization completes either way.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
