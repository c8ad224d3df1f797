/*
 * Declares the native entry points for OutpaintingRatio: four double getters, a name getter, a
 * smart-pointer upcast, restoreByDiff and delete. Each instance call takes the raw pointer
 * together with the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OutpaintingRatioModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public OutpaintingRatioModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = OutpaintingRatioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237931).a) {
        }
    }

    public static final native double OutpaintingRatio_getBottomRatio(long j, OutpaintingRatio outpaintingRatio);

    public static final native double OutpaintingRatio_getLeftRatio(long j, OutpaintingRatio outpaintingRatio);

    public static final native String OutpaintingRatio_getNodeName(long j, OutpaintingRatio outpaintingRatio);

    public static final native double OutpaintingRatio_getRightRatio(long j, OutpaintingRatio outpaintingRatio);

    public static final native double OutpaintingRatio_getTopRatio(long j, OutpaintingRatio outpaintingRatio);

    public static final native long OutpaintingRatio_SWIGSmartPtrUpcast(long j);

    /**
     * Takes six long arguments after the pointer and object, which this class passes straight
     * through to native code.
     */
    public static final native void OutpaintingRatio_restoreByDiff(long j, OutpaintingRatio outpaintingRatio, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_OutpaintingRatio(long j);

    static {
        // The library load is skipped when the hook reports it handled it. A load error is caught
        // and dropped, so the failure shows up only when a native method here is first called.
        ChangeQuickRedirect changeQuickRedirect = OutpaintingRatioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237930).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
