/*
 * Declares the JNI entry points of the native "middle-bridge" library for the effect-render-index
 * callback: smart-pointer upcasts, get and set of the response's resource id and result code,
 * allocation and deletion of request and response structs, and a getter for a string constant. The
 * struct wrappers call these with their stored native pointer and pass themselves as the second
 * argument. It also exposes registerCleaner, which the wrappers use to tie native deletion to
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetEffectRenderIndexCallbackModuleJNI {
    /**
     * When this hook is set and PatchProxy reports a call as handled, the static initializer,
     * constructor or registerCleaner skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // The library is loaded only when no redirect takes over the initializer. A load failure
        // is caught and dropped, so class loading still succeeds and any later problem shows up
        // only when a native method is called.
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 254692).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long SetEffectRenderIndexCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetEffectRenderIndexCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SetEffectRenderIndexCallbackRespStruct_cb_resource_id_get(long cPtr, SetEffectRenderIndexCallbackRespStruct setEffectRenderIndexCallbackRespStruct);

    public static final native void SetEffectRenderIndexCallbackRespStruct_cb_resource_id_set(long cPtr, SetEffectRenderIndexCallbackRespStruct setEffectRenderIndexCallbackRespStruct, String value);

    public static final native int SetEffectRenderIndexCallbackRespStruct_cb_result_get(long cPtr, SetEffectRenderIndexCallbackRespStruct setEffectRenderIndexCallbackRespStruct);

    public static final native void SetEffectRenderIndexCallbackRespStruct_cb_result_set(long cPtr, SetEffectRenderIndexCallbackRespStruct setEffectRenderIndexCallbackRespStruct, int value);

    public static final native void delete_SetEffectRenderIndexCallbackReqStruct(long cPtr);

    public static final native void delete_SetEffectRenderIndexCallbackRespStruct(long cPtr);

    /**
     * Returns a String from the native side; the getters ending in _get that take a struct pointer
     * read that struct's field instead.
     */
    public static final native String kSetEffectRenderIndexCallback_get();

    public static final native long new_SetEffectRenderIndexCallbackReqStruct();

    public static final native long new_SetEffectRenderIndexCallbackRespStruct();

    public SetEffectRenderIndexCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254693).a) {
            return;
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not hold obj itself.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 254691).a) {
            return;
        }

        Cleaner.create(obj, runnable);
    }
}
