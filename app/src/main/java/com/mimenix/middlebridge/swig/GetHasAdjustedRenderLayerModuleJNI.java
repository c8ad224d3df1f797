/*
 * Declares the native entry points for one module's request and response structs: creation,
 * deletion, pointer upcasts, a getter and setter for a boolean field, and a string constant. It
 * also has a helper that ties a cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetHasAdjustedRenderLayerModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    /**
     * The accessors take both the raw address and the Java wrapper that holds it.
     */
    public static final native void GetHasAdjustedRenderLayerRespStruct_has_set(long cPtr, GetHasAdjustedRenderLayerRespStruct getHasAdjustedRenderLayerRespStruct, boolean value);

    public static final native long GetHasAdjustedRenderLayerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean GetHasAdjustedRenderLayerRespStruct_has_get(long cPtr, GetHasAdjustedRenderLayerRespStruct getHasAdjustedRenderLayerRespStruct);

    public static final native long GetHasAdjustedRenderLayerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kGetHasAdjustedRenderLayer_get();

    public static final native void delete_GetHasAdjustedRenderLayerRespStruct(long cPtr);

    public static final native void delete_GetHasAdjustedRenderLayerReqStruct(long cPtr);

    public static final native long new_GetHasAdjustedRenderLayerRespStruct();

    public static final native long new_GetHasAdjustedRenderLayerReqStruct();

    public GetHasAdjustedRenderLayerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216828).a) {
        }
    }

    static {
        // Loads the middle-bridge library when the class initializes. A load failure is caught, so
        // the error surfaces only when a native method is first called.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216827).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Hands runnable to Cleaner, which runs it once obj becomes phantom reachable; the runnable
     * must not refer back to obj, or it never runs.
     */
    public static
    void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216826).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
