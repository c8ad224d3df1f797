/*
 * Declares the native entry points for the set-video-alpha-to-all request and response structs,
 * and loads the backing native library when the class initializes. The struct wrappers call these
 * functions for allocation, upcasts, field access and deletion, and use registerCleaner to tie
 * native frees to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoAlphaToAllModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetVideoAlphaToAllReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetVideoAlphaToAllReqStruct_params_get(long cPtr, SetVideoAlphaToAllReqStruct setVideoAlphaToAllReqStruct);

    public static final native void SetVideoAlphaToAllReqStruct_params_set(long cPtr, SetVideoAlphaToAllReqStruct setVideoAlphaToAllReqStruct, long paramsPtr, ValueParam valueParam);

    public static final native long SetVideoAlphaToAllRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetVideoAlphaToAllReqStruct(long cPtr);

    public static final native void delete_SetVideoAlphaToAllRespStruct(long cPtr);

    public static final native String kSetVideoAlphaToAll_get();

    public static final native long new_SetVideoAlphaToAllReqStruct();

    public static final native long new_SetVideoAlphaToAllRespStruct();

    static {
        // A failed load is caught and dropped, so class initialization still completes and the
        // error appears only when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258924).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetVideoAlphaToAllModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258925);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 258923).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable; if the runnable
            // held obj, obj would never become unreachable.
            Cleaner.create(obj, runnable);
        }
    }
}
