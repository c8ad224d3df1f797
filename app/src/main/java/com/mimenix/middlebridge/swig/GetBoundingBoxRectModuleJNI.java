/*
 * Declares the native entry points for a bounding-box query: request fields scale_x, scale_y,
 * segment_id and with_rotate, a response rect, plus allocation, deletion, upcasts and a module
 * constant. The wrapper classes call each accessor with their raw pointer and the owning Java
 * object. register links a cleanup runnable to an object through sun.misc.Cleaner. The static
 * initializer loads "middle-bridge" so these declarations can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetBoundingBoxRectModuleJNI {
    public static final native long GetBoundingBoxRectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The scale factors are floats read and written per struct pointer.
     */
    public static final native float GetBoundingBoxRectReqStruct_scale_x_get(long cPtr, GetBoundingBoxRectReqStruct getBoundingBoxRectReqStruct);

    public static final native void GetBoundingBoxRectReqStruct_scale_x_set(long cPtr, GetBoundingBoxRectReqStruct getBoundingBoxRectReqStruct, float value);

    public static final native float GetBoundingBoxRectReqStruct_scale_y_get(long cPtr, GetBoundingBoxRectReqStruct getBoundingBoxRectReqStruct);

    public static final native void GetBoundingBoxRectReqStruct_scale_y_set(long cPtr, GetBoundingBoxRectReqStruct getBoundingBoxRectReqStruct, float value);

    public static final native String GetBoundingBoxRectReqStruct_segment_id_get(long cPtr, GetBoundingBoxRectReqStruct getBoundingBoxRectReqStruct);

    public static final native void GetBoundingBoxRectReqStruct_segment_id_set(long cPtr, GetBoundingBoxRectReqStruct getBoundingBoxRectReqStruct, String value);

    /**
     * with_rotate is a boolean flag stored on the native request.
     */
    public static final native boolean GetBoundingBoxRectReqStruct_with_rotate_get(long cPtr, GetBoundingBoxRectReqStruct getBoundingBoxRectReqStruct);

    public static final native void GetBoundingBoxRectReqStruct_with_rotate_set(long cPtr, GetBoundingBoxRectReqStruct getBoundingBoxRectReqStruct, boolean value);

    public static final native long GetBoundingBoxRectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the rect as a native pointer rather than a Java object, so a caller must wrap it in
     * an LVVERectF itself.
     */
    public static final native long GetBoundingBoxRectRespStruct_rect_get(long cPtr, GetBoundingBoxRectRespStruct getBoundingBoxRectRespStruct);

    /**
     * The setter takes both the rect's raw pointer and its Java wrapper, following the same
     * pointer-plus-object convention as the struct accessors.
     */
    public static final native void GetBoundingBoxRectRespStruct_rect_set(long cPtr, GetBoundingBoxRectRespStruct getBoundingBoxRectRespStruct, long rectCPtr, LVVERectF rect);

    public static final native void delete_GetBoundingBoxRectReqStruct(long cPtr);

    public static final native void delete_GetBoundingBoxRectRespStruct(long cPtr);

    /**
     * Supplies a string constant defined on the native side.
     */
    public static final native String kGetBoundingBoxRect_get();

    public static final native long new_GetBoundingBoxRectReqStruct();

    public static final native long new_GetBoundingBoxRectRespStruct();

    public static ChangeQuickRedirect quickRedirect;

    public GetBoundingBoxRectModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214908).a)) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj is phantom-reachable, so the runnable must not
     * reference obj itself.
     */
    public static void register(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 214906).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214907).a) {
            // UnsatisfiedLinkError is caught and ignored, so initialization completes, but any
            // native call made afterwards throws that same error.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
