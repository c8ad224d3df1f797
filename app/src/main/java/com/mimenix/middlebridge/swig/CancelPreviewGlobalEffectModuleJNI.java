/*
 * Declares the native calls behind the global-effect cancel-preview request and response structs,
 * and loads the middle-bridge library that provides them. Each struct has a new_ call that returns
 * a native address, a delete_ call that frees it, and an upcast that converts that address for the
 * base struct. The request also has getters and setters for action_id and segment_id.
 * registerCleaner links a release task to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelPreviewGlobalEffectModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Called in the request constructor's super call, so ReqStruct gets the converted address
     * rather than the raw one.
     */
    public static final native long CancelPreviewGlobalEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int CancelPreviewGlobalEffectReqStruct_action_id_get(long cPtr, CancelPreviewGlobalEffectReqStruct cancelPreviewGlobalEffectReqStruct);

    public static final native void CancelPreviewGlobalEffectReqStruct_action_id_set(long cPtr, CancelPreviewGlobalEffectReqStruct cancelPreviewGlobalEffectReqStruct, int value);

    public static final native String CancelPreviewGlobalEffectReqStruct_segment_id_get(long cPtr, CancelPreviewGlobalEffectReqStruct cancelPreviewGlobalEffectReqStruct);

    public static final native void CancelPreviewGlobalEffectReqStruct_segment_id_set(long cPtr, CancelPreviewGlobalEffectReqStruct cancelPreviewGlobalEffectReqStruct, String str);

    public static final native long CancelPreviewGlobalEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CancelPreviewGlobalEffectReqStruct(long cPtr);

    public static final native void delete_CancelPreviewGlobalEffectRespStruct(long cPtr);

    public static final native String kCancelPreviewGlobalEffect_get();

    public static final native long new_CancelPreviewGlobalEffectReqStruct();

    public static final native long new_CancelPreviewGlobalEffectRespStruct();

    static {
        // Runs at class initialization, which happens before any native method here can run; a
        // failed load is caught, so initialization still completes.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199714).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public CancelPreviewGlobalEffectModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199715).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 199713).a) {
            // The runnable fires when obj is only phantom-reachable, so it must not hold obj
            // itself or it would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
