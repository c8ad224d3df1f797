/*
 * Declares the static native entry points for MotionBlurConfig nodes: reading blend, blur, blur
 * frame type, multiple blur and node name, restoring from a diff, upcasting and deleting. Each
 * instance accessor takes the raw native pointer followed by the Java wrapper. The static
 * initializer loads the middle-bridge library so these methods can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MotionBlurConfigModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MotionBlurConfig_SWIGSmartPtrUpcast(long cPtr);

    public static final native double MotionBlurConfig_getBlend(long cPtr, MotionBlurConfig motionBlurConfig);

    public static final native double MotionBlurConfig_getBlur(long cPtr, MotionBlurConfig motionBlurConfig);

    public static final native int MotionBlurConfig_getBlurFrameType(long cPtr, MotionBlurConfig motionBlurConfig);

    public static final native int MotionBlurConfig_getMultipleBlur(long cPtr, MotionBlurConfig motionBlurConfig);

    public static final native String MotionBlurConfig_getNodeName(long cPtr, MotionBlurConfig motionBlurConfig);

    public static final native void MotionBlurConfig_restoreByDiff(long cPtr, MotionBlurConfig motionBlurConfig, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_MotionBlurConfig(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234601).a) {
            try {
                // A failed load is swallowed here. If no other class has loaded the library, the
                // UnsatisfiedLinkError shows up at the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public MotionBlurConfigModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234602).a) {
            return;
        }
    }
}
