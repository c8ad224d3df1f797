/*
 * Declares the JNI entry points for the shape bounding-box-size request and response structs:
 * allocation, deletion, pointer upcasts, the request's param accessors, the response's size
 * accessors and a string constant. The static initializer loads the backing native library. The
 * wrapper classes use registerCleaner to free owned structs once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetShapeBoundingBoxSizeModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long GetShapeBoundingBoxSizeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Getters return the native address of the field's object, and setters take that object's
     * address alongside the Java object.
     */
    public static final native long GetShapeBoundingBoxSizeReqStruct_param_get(long cPtr, GetShapeBoundingBoxSizeReqStruct self);

    public static final native void GetShapeBoundingBoxSizeReqStruct_param_set(long cPtr, GetShapeBoundingBoxSizeReqStruct self, long paramPtr, ShapeSegParam param);

    public static final native long GetShapeBoundingBoxSizeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetShapeBoundingBoxSizeRespStruct_size_get(long cPtr, GetShapeBoundingBoxSizeRespStruct self);

    public static final native void GetShapeBoundingBoxSizeRespStruct_size_set(long cPtr, GetShapeBoundingBoxSizeRespStruct self, long sizePtr, LVVESizeF size);

    public static final native void delete_GetShapeBoundingBoxSizeReqStruct(long cPtr);

    public static final native void delete_GetShapeBoundingBoxSizeRespStruct(long cPtr);

    public static final native String kGetShapeBoundingBoxSize_get();

    /**
     * Returns the address of a newly allocated request struct, which
     * delete_GetShapeBoundingBoxSizeReqStruct frees.
     */
    public static final native long new_GetShapeBoundingBoxSizeReqStruct();

    public static final native long new_GetShapeBoundingBoxSizeRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219560).a) {
            // The Cleaner runs the action once, after obj becomes phantom-reachable.
            Cleaner.create(obj, runnable);
        }
    }

    public GetShapeBoundingBoxSizeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 219562);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219561).a) {
            try {
                // Load errors are ignored here and show up later as an UnsatisfiedLinkError from
                // the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
