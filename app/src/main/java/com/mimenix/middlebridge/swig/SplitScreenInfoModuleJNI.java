/*
 * Declares the native functions behind SplitScreenInfo: the model id, collage quantity, ratio and
 * node name getters, restoreByDiff with six extra pointer arguments, and an upcast and a deleter.
 * The middle-bridge library is loaded when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each accessor takes the raw pointer together with the Java object that holds it.
     */
    public final static native String SplitScreenInfo_getModelId(long cPtr, SplitScreenInfo splitScreenInfo);

    public final static native int SplitScreenInfo_getCollageQuantity(long cPtr, SplitScreenInfo splitScreenInfo);

    public final static native String SplitScreenInfo_getRatio(long cPtr, SplitScreenInfo splitScreenInfo);

    public final static native void SplitScreenInfo_restoreByDiff(long cPtr, SplitScreenInfo splitScreenInfo, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public final static native String SplitScreenInfo_getNodeName(long cPtr, SplitScreenInfo splitScreenInfo);

    public final static native long SplitScreenInfo_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_SplitScreenInfo(long cPtr);

    static {

        // A load failure is caught here, so the failure shows up only when a native method is
        // first called.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null,
                redirect, true, 260496).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SplitScreenInfoModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false,
                260497).a) {
        }
    }
}
