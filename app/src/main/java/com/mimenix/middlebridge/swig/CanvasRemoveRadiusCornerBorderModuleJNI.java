/*
 * Declares the natives for the request and response structs of one canvas operation. They cover
 * creating and freeing each struct, upcasting each to its base pointer, getting and setting the
 * request's segment id, and reading the string constant kCanvasRemoveRadiusCornerBorder. The
 * static block loads middle-bridge first, and registerCleaner attaches the release task that
 * CanvasRemoveRadiusCornerBorderReqStruct registers for owning instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasRemoveRadiusCornerBorderModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long CanvasRemoveRadiusCornerBorderReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Segment id accessors act on the raw request pointer, with the Java object passed alongside
     * it.
     */
    public static final native String CanvasRemoveRadiusCornerBorderReqStruct_segment_id_get(long cPtr, CanvasRemoveRadiusCornerBorderReqStruct canvasRemoveRadiusCornerBorderReqStruct);

    public static final native void CanvasRemoveRadiusCornerBorderReqStruct_segment_id_set(long cPtr, CanvasRemoveRadiusCornerBorderReqStruct canvasRemoveRadiusCornerBorderReqStruct, String value);

    public static final native long CanvasRemoveRadiusCornerBorderRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CanvasRemoveRadiusCornerBorderReqStruct(long cPtr);

    public static final native void delete_CanvasRemoveRadiusCornerBorderRespStruct(long cPtr);

    public static final native String kCanvasRemoveRadiusCornerBorder_get();

    /**
     * Returns a new native request; the no-arg Java constructor takes ownership of it.
     */
    public static final native long new_CanvasRemoveRadiusCornerBorderReqStruct();

    public static final native long new_CanvasRemoveRadiusCornerBorderRespStruct();

    public CanvasRemoveRadiusCornerBorderModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 200381);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Registration goes through sun.misc.Cleaner unless the patch result's a flag is true.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200379).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200380).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
