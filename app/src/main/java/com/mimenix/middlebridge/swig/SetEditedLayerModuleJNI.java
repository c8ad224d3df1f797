/*
 * Declares the native entry points for the edited-layer request and response structs: allocation,
 * freeing, pointer upcasts, int accessors for the request's layer field, and a String getter. The
 * static initializer loads the middle-bridge library, and registerCleaner lets the wrappers free
 * native memory once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetEditedLayerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetEditedLayerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int SetEditedLayerReqStruct_layer_get(long cPtr, SetEditedLayerReqStruct self);

    public static final native void SetEditedLayerReqStruct_layer_set(long cPtr, SetEditedLayerReqStruct self, int layer);

    public static final native long SetEditedLayerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetEditedLayerReqStruct(long cPtr);

    public static final native void delete_SetEditedLayerRespStruct(long cPtr);

    public static final native String kSetEditedLayer_get();

    public static final native long new_SetEditedLayerReqStruct();

    public static final native long new_SetEditedLayerRespStruct();

    /**
     * Backed by sun.misc.Cleaner: runnable runs once obj becomes phantom reachable, so runnable
     * must hold no reference to obj.
     */
    public static void registerCleaner(final Object obj, final Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254641).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The load error is caught so that class setup finishes; calls to the native methods would
        // then throw UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254642).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetEditedLayerModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254643).a) {
        }
    }
}
