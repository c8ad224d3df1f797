/*
 * Declares the static native entry points for MotionParam nodes: beat type, mode, rotate, scale
 * and shift values, the two source-recognition flags, node name, diff restore, upcast and delete.
 * Each accessor takes the raw pointer followed by the Java wrapper. The static initializer loads
 * middle-bridge before use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MotionParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MotionParam_SWIGSmartPtrUpcast(long cPtr);

    public static final native int MotionParam_getMotionBeatType(long cPtr, MotionParam motionParam);

    public static final native int MotionParam_getMotionMode(long cPtr, MotionParam motionParam);

    public static final native double MotionParam_getMotionRotate(long cPtr, MotionParam motionParam);

    public static final native double MotionParam_getMotionScale(long cPtr, MotionParam motionParam);

    public static final native double MotionParam_getMotionShift(long cPtr, MotionParam motionParam);

    public static final native String MotionParam_getNodeName(long cPtr, MotionParam motionParam);

    public static final native boolean MotionParam_getSourceRecogBeats(long cPtr, MotionParam motionParam);

    public static final native boolean MotionParam_getSourceRecogBodyMotion(long cPtr, MotionParam motionParam);

    public static final native void MotionParam_restoreByDiff(long cPtr, MotionParam motionParam, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_MotionParam(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234658).a) {
            try {
                // A link failure is ignored here. If nothing else loads the library, the first
                // native call throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public MotionParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234659).a) {
            return;
        }
    }
}
