/*
 * Declares the native entry points for the canvas background color request and response structs:
 * allocation, deletion, upcast, the request's params accessors and a string constant getter. The
 * static initializer loads the middle-bridge library before any of these methods can be invoked.
 * registerCleaner ties a cleanup action to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCanvasBackgroundColorModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateCanvasBackgroundColorReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the request's nested color parameter, which wrappers treat as absent
     * when it is 0.
     */
    public static final native long UpdateCanvasBackgroundColorReqStruct_params_get(long cPtr, UpdateCanvasBackgroundColorReqStruct updateCanvasBackgroundColorReqStruct);

    /**
     * The setter receives the new parameter both as a raw address and as its Java wrapper.
     */
    public static final native void UpdateCanvasBackgroundColorReqStruct_params_set(long cPtr, UpdateCanvasBackgroundColorReqStruct updateCanvasBackgroundColorReqStruct, long paramsCPtr, CanvasBackgroundColorParam canvasBackgroundColorParam);

    public static final native long UpdateCanvasBackgroundColorRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateCanvasBackgroundColorReqStruct(long cPtr);

    public static final native void delete_UpdateCanvasBackgroundColorRespStruct(long cPtr);

    public static final native String kUpdateCanvasBackgroundColor_get();

    public static final native long new_UpdateCanvasBackgroundColorReqStruct();

    public static final native long new_UpdateCanvasBackgroundColorRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269095).a) {
            try {
                // A missing library is ignored here, and a later native call would then throw
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateCanvasBackgroundColorModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 269096);
        }
    }

    /**
     * Cleaner.create runs runnable once obj is phantom-reachable, so runnable must not reference
     * obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundColorModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269094).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
