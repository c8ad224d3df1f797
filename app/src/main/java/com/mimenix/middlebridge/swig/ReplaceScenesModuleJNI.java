/*
 * Native method table for the replace-scenes request and response structs, backed by the
 * middle-bridge library that loads when the class initializes. Each field accessor takes the raw
 * native pointer plus the Java handle. registerCleaner ties a release action to the reachability
 * of a handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceScenesModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The library is loaded only when no redirect is installed or when the redirect does not
        // report the call handled.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 246056).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable action) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, action, null, redirect, true, 246055).a) {
            return;
        }
        // The action runs once obj becomes phantom reachable, so the action must not refer to obj,
        // or it would never run.
        Cleaner.create(obj, action);
    }

    public static final native String kReplaceScenes_get();

    public static final native long new_ReplaceScenesReqStruct();

    public static final native void delete_ReplaceScenesReqStruct(long j);

    public static final native boolean ReplaceScenesReqStruct_audioNeedAlign_get(long j, ReplaceScenesReqStruct replaceScenesReqStruct);

    public static final native void ReplaceScenesReqStruct_audioNeedAlign_set(long j, ReplaceScenesReqStruct replaceScenesReqStruct, boolean z);

    /**
     * Returns a raw pointer to the nested params object; the request handle wraps it without
     * ownership.
     */
    public static final native long ReplaceScenesReqStruct_params_get(long j, ReplaceScenesReqStruct replaceScenesReqStruct);

    /**
     * Takes both the params pointer and its Java handle.
     */
    public static final native void ReplaceScenesReqStruct_params_set(long j, ReplaceScenesReqStruct replaceScenesReqStruct, long j2, AdcubeReplaceScenesParam adcubeReplaceScenesParam);

    public static final native int ReplaceScenesReqStruct_main_video_track_index_get(long j, ReplaceScenesReqStruct replaceScenesReqStruct);

    public static final native void ReplaceScenesReqStruct_main_video_track_index_set(long j, ReplaceScenesReqStruct replaceScenesReqStruct, int i);

    public static final native boolean ReplaceScenesReqStruct_shouldFixDigitalBindingTexts_get(long j, ReplaceScenesReqStruct replaceScenesReqStruct);

    public static final native void ReplaceScenesReqStruct_shouldFixDigitalBindingTexts_set(long j, ReplaceScenesReqStruct replaceScenesReqStruct, boolean z);

    /**
     * Yields the pointer that the request handle passes to its base class constructor in place of
     * its own.
     */
    public static final native long ReplaceScenesReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_ReplaceScenesRespStruct();

    public static final native void delete_ReplaceScenesRespStruct(long j);

    public static final native long ReplaceScenesRespStruct_SWIGSmartPtrUpcast(long j);

    public ReplaceScenesModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246057).a) {
            return;
        }
    }
}
