/*
 * Static bridge to the native library for the canvas-size request and response structs:
 * allocation, deletion, field access and upcasts to base struct pointers. The static initializer
 * loads the library, and registerCleaner lets the wrapper classes attach their cleanup to a
 * Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LivePhotoUpdateCanvasSizeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Loads the library once, when the class initializes. An UnsatisfiedLinkError is caught,
        // so initialization still completes and a missing library shows up only when a native
        // method is first called.
        ChangeQuickRedirect redirect = LivePhotoUpdateCanvasSizeModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 228720).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once obj is phantom reachable; the runnable must not hold
     * obj, or that never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = LivePhotoUpdateCanvasSizeModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 228719).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Holds nothing; every member is static.
     */
    public LivePhotoUpdateCanvasSizeModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228721).a) {
        }
    }

    public static final native String kLivePhotoUpdateCanvasSize_get();

    public static final native long new_LivePhotoUpdateCanvasSizeReqStruct();

    public static final native long new_LivePhotoUpdateCanvasSizeRespStruct();

    public static final native void delete_LivePhotoUpdateCanvasSizeReqStruct(long cPtr);

    public static final native void delete_LivePhotoUpdateCanvasSizeRespStruct(long cPtr);

    /**
     * Takes both the raw pointer and the Java object of each argument, so those objects stay
     * reachable during the call.
     */
    public static final native void LivePhotoUpdateCanvasSizeReqStruct_subDraftCanvasSize_set(long cPtr, LivePhotoUpdateCanvasSizeReqStruct struct, long sizePtr, LVVESizeF size);

    /**
     * Returns a pointer to the member, which the request class wraps without ownership and turns
     * into null when it is 0.
     */
    public static final native long LivePhotoUpdateCanvasSizeReqStruct_subDraftCanvasSize_get(long cPtr, LivePhotoUpdateCanvasSizeReqStruct struct);

    public static final native void LivePhotoUpdateCanvasSizeReqStruct_updateMainDraftCanvasParam_set(long cPtr, LivePhotoUpdateCanvasSizeReqStruct struct, long paramPtr, AdjustCanvasSizeParam param);

    public static final native long LivePhotoUpdateCanvasSizeReqStruct_updateMainDraftCanvasParam_get(long cPtr, LivePhotoUpdateCanvasSizeReqStruct struct);

    /**
     * The request constructor passes this result to its base class while keeping the original
     * pointer itself.
     */
    public static final native long LivePhotoUpdateCanvasSizeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long LivePhotoUpdateCanvasSizeRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
