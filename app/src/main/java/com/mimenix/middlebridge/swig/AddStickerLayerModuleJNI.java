/*
 * Declares the native entry points for the sticker-layer request and response structs: creation,
 * deletion, upcasting, a string constant getter, and get and set of the request's params. For the
 * params calls, the native side receives the raw pointer together with the Java wrapper. The
 * static initializer loads the native library before any of these run, and registerCleaner ties a
 * release task to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddStickerLayerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddStickerLayerReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long AddStickerLayerReqStruct_params_get(long ptr, AddStickerLayerReqStruct addStickerLayerReqStruct);

    public static final native void AddStickerLayerReqStruct_params_set(long ptr, AddStickerLayerReqStruct addStickerLayerReqStruct, long paramsPtr, AddStickerParam addStickerParam);

    public static final native long AddStickerLayerRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AddStickerLayerReqStruct(long ptr);

    public static final native void delete_AddStickerLayerRespStruct(long ptr);

    public static final native String kAddStickerLayer_get();

    public static final native long new_AddStickerLayerReqStruct();

    public static final native long new_AddStickerLayerRespStruct();

    public AddStickerLayerModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 186308);
        }
    }

    static {
        // A load failure is swallowed here, so it surfaces only later as an UnsatisfiedLinkError
        // from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186307).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186306).a) {
            // The runnable runs once obj becomes phantom-reachable, so it must not refer to obj
            // itself.
            Cleaner.create(obj, runnable);
        }
    }
}
