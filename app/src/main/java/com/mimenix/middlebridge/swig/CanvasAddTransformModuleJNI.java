/*
 * Declares the native entry points for the CanvasAddTransform request and response structs and
 * loads middle-bridge when the class initializes. The request struct carries a time_range and a
 * transform, each held as a native object and passed across as a pointer paired with its
 * AdapterTimeRange or Video.Transform wrapper. The upcast, new and delete methods match those the
 * other request structs in this package use to manage native memory, and registerCleaner ties a
 * cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasAddTransformModuleJNI {
    /**
     * Both getters return a native pointer as a long rather than a Java value; each setter takes
     * the value's pointer and its Java wrapper alongside the struct's pointer and wrapper.
     */
    public static final native long CanvasAddTransformReqStruct_time_range_get(long cPtr, CanvasAddTransformReqStruct canvasAddTransformReqStruct);

    public static final native void CanvasAddTransformReqStruct_time_range_set(long cPtr, CanvasAddTransformReqStruct canvasAddTransformReqStruct, long valuePtr, AdapterTimeRange adapterTimeRange);

    public static final native long CanvasAddTransformReqStruct_transform_get(long cPtr, CanvasAddTransformReqStruct canvasAddTransformReqStruct);

    public static final native void CanvasAddTransformReqStruct_transform_set(long cPtr, CanvasAddTransformReqStruct canvasAddTransformReqStruct, long valuePtr, Video.Transform transform);

    /**
     * Converts a request pointer for the ReqStruct base, the same role the other upcast methods
     * play in their struct constructors.
     */
    public static final native long CanvasAddTransformReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CanvasAddTransformReqStruct(long cPtr);

    public static final native String kCanvasAddTransform_get();

    public static final native long new_CanvasAddTransformReqStruct();

    public static final native long CanvasAddTransformRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CanvasAddTransformRespStruct(long cPtr);

    public static final native long new_CanvasAddTransformRespStruct();

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The native library is loaded unless a hotfix patch takes over this initializer.
        ChangeQuickRedirect changeQuickRedirect = CanvasAddTransformModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200263).a) {
            try {
                // Runs during class initialization, so the library is loaded before any of the
                // native methods above are first linked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CanvasAddTransformModuleJNI(){
        ChangeQuickRedirect changeQuickRedirect = CanvasAddTransformModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200264).a) {
        }
    }

    /**
     * The runnable must not reference obj; a reference would keep obj reachable, and the Cleaner
     * would never run it.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = CanvasAddTransformModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200262).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
