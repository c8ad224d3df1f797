/*
 * Declares the static native accessors for MotionBlurParam fields (blend, blur, blur frame type,
 * multiple blur), plus its constructor, destructor and upcast. It also supplies the cleaner hook
 * that the wrapper uses. The static initializer loads the middle-bridge library and swallows a
 * link failure. Getters and setters take the raw pointer followed by the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MotionBlurParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MotionBlurParam_SWIGUpcast(long cPtr);

    public static final native double MotionBlurParam_blend_get(long cPtr, MotionBlurParam motionBlurParam);

    public static final native void MotionBlurParam_blend_set(long cPtr, MotionBlurParam motionBlurParam, double value);

    public static final native int MotionBlurParam_blur_frame_type_get(long cPtr, MotionBlurParam motionBlurParam);

    public static final native void MotionBlurParam_blur_frame_type_set(long cPtr, MotionBlurParam motionBlurParam, int value);

    public static final native double MotionBlurParam_blur_get(long cPtr, MotionBlurParam motionBlurParam);

    public static final native void MotionBlurParam_blur_set(long cPtr, MotionBlurParam motionBlurParam, double value);

    public static final native int MotionBlurParam_multiple_blur_get(long cPtr, MotionBlurParam motionBlurParam);

    public static final native void MotionBlurParam_multiple_blur_set(long cPtr, MotionBlurParam motionBlurParam, int value);

    public static final native void delete_MotionBlurParam(long cPtr);

    public static final native long new_MotionBlurParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234621).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once after obj becomes phantom-reachable. The runnable
     * must not reference obj, or obj would never be collected. The returned Cleaner need not be
     * stored, because Cleaner keeps its created instances reachable itself.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 234620).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public MotionBlurParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234622).a) {
            return;
        }
    }
}
