/*
 * Declares the native calls behind ZoomInfoActionParam: the upcast used by its constructor,
 * getters and setters for offset_x, offset_y and zoom_ratio, and allocation and deletion. The
 * static block loads middle-bridge and swallows a load failure, and registerCleaner attaches the
 * Runnable that frees an owned param.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ZoomInfoActionParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The result is the pointer handed to the ActionParam base, while the caller keeps the
     * original pointer for the field calls below.
     */
    public static final native long ZoomInfoActionParam_SWIGUpcast(long cPtr);

    /**
     * Each field accessor takes the raw pointer and the wrapper, and moves a double directly with
     * no conversion in Java.
     */
    public static final native double ZoomInfoActionParam_offset_x_get(long paramPtr, ZoomInfoActionParam zoomInfoActionParam);

    public static final native void ZoomInfoActionParam_offset_x_set(long paramPtr, ZoomInfoActionParam zoomInfoActionParam, double value);

    public static final native double ZoomInfoActionParam_offset_y_get(long paramPtr, ZoomInfoActionParam zoomInfoActionParam);

    public static final native void ZoomInfoActionParam_offset_y_set(long paramPtr, ZoomInfoActionParam zoomInfoActionParam, double value);

    public static final native double ZoomInfoActionParam_zoom_ratio_get(long paramPtr, ZoomInfoActionParam zoomInfoActionParam);

    public static final native void ZoomInfoActionParam_zoom_ratio_set(long paramPtr, ZoomInfoActionParam zoomInfoActionParam, double value);

    public static final native long new_ZoomInfoActionParam();

    public static final native void delete_ZoomInfoActionParam(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290805).a) {
            try {
                // A missing library is ignored here, so an UnsatisfiedLinkError surfaces later at
                // the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public ZoomInfoActionParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290806).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290804).a) {
            // The Runnable runs after obj becomes phantom reachable, so it must not reference obj.
            Cleaner.create(obj, runnable);
        }
    }
}
