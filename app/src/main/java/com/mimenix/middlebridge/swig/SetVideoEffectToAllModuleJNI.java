/*
 * Declares the native entry points for the set-video-effect-to-all request and response structs,
 * and loads their native library when the class initializes. The struct wrappers use these
 * functions to allocate, upcast, access params and delete, and use registerCleaner to schedule
 * native frees after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoEffectToAllModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetVideoEffectToAllReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetVideoEffectToAllReqStruct_params_get(long cPtr, SetVideoEffectToAllReqStruct setVideoEffectToAllReqStruct);

    public static final native void SetVideoEffectToAllReqStruct_params_set(long cPtr, SetVideoEffectToAllReqStruct setVideoEffectToAllReqStruct, long paramsPtr, SegmentIdParam segmentIdParam);

    public static final native long SetVideoEffectToAllRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetVideoEffectToAllReqStruct(long cPtr);

    public static final native void delete_SetVideoEffectToAllRespStruct(long cPtr);

    public static final native String kSetVideoEffectToAll_get();

    public static final native long new_SetVideoEffectToAllReqStruct();

    public static final native long new_SetVideoEffectToAllRespStruct();

    static {
        // An installed patch redirect may take over the load; otherwise a failed load is
        // swallowed, and the error shows up only on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258949).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetVideoEffectToAllModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258950);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 258948).a) {
            // The runnable is run after obj becomes phantom reachable, so it must not reference
            // obj itself.
            Cleaner.create(obj, runnable);
        }
    }
}
