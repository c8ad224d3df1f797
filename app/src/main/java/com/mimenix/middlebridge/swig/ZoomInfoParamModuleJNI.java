/*
 * Declares the native calls for ZoomInfoParam: a smart-pointer upcast, getters for the node name,
 * the x and y offsets and the zoom ratio, restoreByDiff, and deletion. The static block loads
 * middle-bridge when the class initializes and ignores a failed load.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ZoomInfoParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * This turns a ZoomInfoParam pointer into the form used by its base, in the same way as the
     * other SWIGSmartPtrUpcast entries in this package.
     */
    public static final native long ZoomInfoParam_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ZoomInfoParam_getNodeName(long paramPtr, ZoomInfoParam zoomInfoParam);

    public static final native double ZoomInfoParam_getOffsetX(long paramPtr, ZoomInfoParam zoomInfoParam);

    public static final native double ZoomInfoParam_getOffsetY(long paramPtr, ZoomInfoParam zoomInfoParam);

    public static final native double ZoomInfoParam_getZoomRatio(long paramPtr, ZoomInfoParam zoomInfoParam);

    /**
     * After the pointer and wrapper it takes six long arguments, whose meaning is defined only on
     * the native side.
     */
    public static final native void ZoomInfoParam_restoreByDiff(long paramPtr, ZoomInfoParam zoomInfoParam, long argument1, long argument2, long argument3, long argument4, long argument5, long argument6);

    public static final native void delete_ZoomInfoParam(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290821).a) {
            try {
                // A load failure is caught, so the error appears at the first native call instead
                // of here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public ZoomInfoParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290822).a) {
        }
    }
}
