/*
 * Declares the native functions for the canvas background image request and response structs:
 * allocation, deletion, smart-pointer upcasts, a string constant getter, and the request's params
 * accessors. The static block binds these declarations by loading the middle-bridge library.
 * registerCleaner lets wrapper classes tie a native release action to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;

import sun.misc.Cleaner;

public class UpdateCanvasBackgroundImageModuleJNI {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

    public final static native long UpdateCanvasBackgroundImageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long UpdateCanvasBackgroundImageReqStruct_params_get(long cPtr, UpdateCanvasBackgroundImageReqStruct updateCanvasBackgroundImageReqStruct);

    public final static native void UpdateCanvasBackgroundImageReqStruct_params_set(long cPtr, UpdateCanvasBackgroundImageReqStruct updateCanvasBackgroundImageReqStruct, long paramPtr, CanvasBackgroundImageParam canvasBackgroundImageParam);

    public final static native long UpdateCanvasBackgroundImageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_UpdateCanvasBackgroundImageReqStruct(long cPtr);

    public final static native void delete_UpdateCanvasBackgroundImageRespStruct(long cPtr);

    public final static native String kUpdateCanvasBackgroundImage_get();

    public final static native long new_UpdateCanvasBackgroundImageReqStruct();

    public final static native long new_UpdateCanvasBackgroundImageRespStruct();

    static {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageModuleJNI.changeQuickRedirect;
        // An UnsatisfiedLinkError is swallowed, so class setup still succeeds; a native method
        // that stays unbound then throws UnsatisfiedLinkError when it is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269120).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269119).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateCanvasBackgroundImageModuleJNI() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269121).a) {
        }
    }
}
