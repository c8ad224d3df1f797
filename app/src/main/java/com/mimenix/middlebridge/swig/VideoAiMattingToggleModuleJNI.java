/*
 * Declares the native entry points for a matting-toggle request and response. They are a string
 * constant, access to the request's params, and create, delete and upcast calls for both structs.
 * Loading the middle-bridge library happens in the static initializer, before any of them can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoAiMattingToggleModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kVideoAiMattingToggle_get();

    public static final native long VideoAiMattingToggleReqStruct_params_get(long cPtr, VideoAiMattingToggleReqStruct struct);

    /**
     * The params are passed both as a raw pointer and as their Java wrapper, which keeps the
     * wrapper reachable while native code reads it.
     */
    public static final native void VideoAiMattingToggleReqStruct_params_set(long cPtr, VideoAiMattingToggleReqStruct struct, long paramsPtr, VideoAiMattingToggleParam params);

    /**
     * Request and response structs use a smart-pointer upcast instead of the plain upcast used by
     * the param classes.
     */
    public static final native long VideoAiMattingToggleReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_VideoAiMattingToggleReqStruct();

    public static final native void delete_VideoAiMattingToggleReqStruct(long cPtr);

    public static final native long VideoAiMattingToggleRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_VideoAiMattingToggleRespStruct();

    public static final native void delete_VideoAiMattingToggleRespStruct(long cPtr);

    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 287896).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    public VideoAiMattingToggleModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 287898).a) {
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 287897).a) {
            try {
                // A load failure is ignored here and surfaces as UnsatisfiedLinkError when a
                // native is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }
}
