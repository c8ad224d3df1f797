/*
 * Declares the native entry points for the draft-fps parameter object. These cover allocation,
 * freeing and upcasting to its base, plus get/set pairs for the frame-rate fraction, the
 * drop-frame-timecode flag and a frame_interpolation vector. SetDraftFpsParam calls new_, delete_
 * and the upcast, and registers its cleanup Runnable through registerCleaner. The middle-bridge
 * library is loaded when the class is first initialised unless a redirect claims the static
 * initialiser.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDraftFpsParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a param address into the value SetDraftFpsParam hands to its base constructor.
     */
    public static final native long SetDraftFpsParam_SWIGUpcast(long cPtr);

    /**
     * The frame rate is stored as two ints, a numerator and a denominator, each with its own
     * getter and setter taking the raw address and the Java wrapper.
     */
    public static final native int SetDraftFpsParam_fps_denominator_get(long cPtr, SetDraftFpsParam setDraftFpsParam);

    public static final native void SetDraftFpsParam_fps_denominator_set(long cPtr, SetDraftFpsParam setDraftFpsParam, int value);

    public static final native int SetDraftFpsParam_fps_numerator_get(long cPtr, SetDraftFpsParam setDraftFpsParam);

    public static final native void SetDraftFpsParam_fps_numerator_set(long cPtr, SetDraftFpsParam setDraftFpsParam, int value);

    /**
     * Returns the address of the frame_interpolation vector; the setter takes a vector address
     * plus its Java wrapper.
     */
    public static final native long SetDraftFpsParam_frame_interpolation_get(long cPtr, SetDraftFpsParam setDraftFpsParam);

    public static final native void SetDraftFpsParam_frame_interpolation_set(long cPtr, SetDraftFpsParam setDraftFpsParam, long valuePtr, VectorOfVideoSetLocalAlgorithmParam vectorOfVideoSetLocalAlgorithmParam);

    public static final native boolean SetDraftFpsParam_is_drop_frame_timecode_get(long cPtr, SetDraftFpsParam setDraftFpsParam);

    public static final native void SetDraftFpsParam_is_drop_frame_timecode_set(long cPtr, SetDraftFpsParam setDraftFpsParam, boolean value);

    /**
     * Frees an object from new_SetDraftFpsParam; reached through SetDraftFpsParam.deleteInner.
     */
    public static final native void delete_SetDraftFpsParam(long cPtr);

    public static final native long new_SetDraftFpsParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsParamModuleJNI.changeQuickRedirect;
        // A failed load is caught and ignored, so class initialisation still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254565).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetDraftFpsParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254566).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetDraftFpsParamModuleJNI.changeQuickRedirect;
        // Unless redirected, hands runnable to sun.misc.Cleaner, which runs it once obj is phantom
        // reachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254564).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
