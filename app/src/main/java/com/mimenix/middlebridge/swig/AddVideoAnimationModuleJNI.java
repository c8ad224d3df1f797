/*
 * Declares the native entry points for the video-animation request and response objects, backed by
 * the middle-bridge library that the static initializer loads once. Wrapper classes call new_ to
 * allocate, delete_ to free, the _SWIGSmartPtrUpcast functions to get the pointer for their
 * superclass constructor, and the params accessors to read or write the request's
 * VideoUpdateAnimationsParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddVideoAnimationModuleJNI {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddVideoAnimationReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long AddVideoAnimationReqStruct_params_get(long j, AddVideoAnimationReqStruct addVideoAnimationReqStruct);

    public static final native void AddVideoAnimationReqStruct_params_set(long j, AddVideoAnimationReqStruct addVideoAnimationReqStruct, long j2, VideoUpdateAnimationsParam videoUpdateAnimationsParam);

    public static final native long AddVideoAnimationRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_AddVideoAnimationReqStruct(long j);

    public static final native void delete_AddVideoAnimationRespStruct(long j);

    public static final native String kAddVideoAnimation_get();

    public static final native long new_AddVideoAnimationReqStruct();

    public static final native long new_AddVideoAnimationRespStruct();

    public AddVideoAnimationModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            if (PatchProxy.a(this, changeQuickRedirect2, false, 187256).a) {
                return;
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 187254).a) {
                return;
            }
        }
        // sun.misc.Cleaner runs the Runnable once obj becomes phantom-reachable, so the Runnable
        // must not reference obj or it would never run.
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 187255).a) {
            try {
                // A failed load is swallowed here, so the error surfaces only when a native method
                // is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
