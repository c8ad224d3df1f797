/*
 * Declares the native entry points behind AddTextLayerReqStruct and its response counterpart:
 * creation and destruction through raw pointers held as long, the request's params getter and
 * setter, and upcasts applied before a pointer reaches the base class. registerCleaner ties a
 * cleanup Runnable to a Java object's reachability. The static block loads the native library that
 * these natives link against.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextLayerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The result goes to the DraftReqStruct constructor, while AddTextLayerReqStruct keeps the
     * original cPtr separately for its own native calls.
     */
    public static final native long AddTextLayerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AddTextLayerReqStruct_params_get(long cPtr, AddTextLayerReqStruct addTextLayerReqStruct);

    public static final native void AddTextLayerReqStruct_params_set(long cPtr, AddTextLayerReqStruct addTextLayerReqStruct, long paramPtr, AddTextParam addTextParam);

    public static final native long AddTextLayerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AddTextLayerReqStruct(long cPtr);

    public static final native void delete_AddTextLayerRespStruct(long cPtr);

    public static final native String kAddTextLayer_get();

    public static final native long new_AddTextLayerReqStruct();

    public static final native long new_AddTextLayerRespStruct();

    /**
     * Cleaner.create runs the Runnable at most once, after obj becomes phantom reachable, so the
     * Runnable must not hold a reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186860).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    // Loads the native bridge unless a hotfix patch takes over; a missing library is ignored.
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186861).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AddTextLayerModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186862).a) {
        }
    }
}
