/*
 * Declares the native entry points for the canvas background blur request and response structs:
 * allocation, deletion, upcast, the request's params accessors and a string constant getter. The
 * static initializer loads the middle-bridge library before any of these methods can run. Request
 * wrappers call in here to allocate, read and write params, and register their Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCanvasBackgroundBlurModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateCanvasBackgroundBlurReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the request's nested blur parameter; the caller treats 0 as no
     * parameter.
     */
    public static final native long UpdateCanvasBackgroundBlurReqStruct_params_get(long cPtr, UpdateCanvasBackgroundBlurReqStruct updateCanvasBackgroundBlurReqStruct);

    /**
     * Takes the new parameter both as a raw address and as its wrapper object.
     */
    public static final native void UpdateCanvasBackgroundBlurReqStruct_params_set(long cPtr, UpdateCanvasBackgroundBlurReqStruct updateCanvasBackgroundBlurReqStruct, long paramsCPtr, CanvasBackgroundBlurParam canvasBackgroundBlurParam);

    public static final native long UpdateCanvasBackgroundBlurRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateCanvasBackgroundBlurReqStruct(long cPtr);

    public static final native void delete_UpdateCanvasBackgroundBlurRespStruct(long cPtr);

    public static final native String kUpdateCanvasBackgroundBlur_get();

    public static final native long new_UpdateCanvasBackgroundBlurReqStruct();

    public static final native long new_UpdateCanvasBackgroundBlurRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269070).a) {
            // Load errors are ignored, and native calls made later would then fail with
            // UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateCanvasBackgroundBlurModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 269071);
        }
    }

    /**
     * Cleaner.create runs runnable after obj becomes phantom-reachable; runnable must not keep obj
     * reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269069).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
