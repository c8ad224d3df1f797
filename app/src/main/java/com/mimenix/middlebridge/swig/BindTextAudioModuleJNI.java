/*
 * Native bindings for the bind-text-audio request and response structs: smart-pointer upcasts for
 * both, get/set pairs for the request's force_bind flag and params, allocation and deletion of
 * each struct, and a String getter. registerCleaner ties a cleanup Runnable to an object through
 * sun.misc.Cleaner unless the PatchProxy hook handles it. The static initializer loads the
 * middle-bridge library and ignores a load failure, after which native calls throw
 * UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BindTextAudioModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198725).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long BindTextAudioReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean BindTextAudioReqStruct_force_bind_get(long cPtr, BindTextAudioReqStruct bindTextAudioReqStruct);

    public static final native void BindTextAudioReqStruct_force_bind_set(long cPtr, BindTextAudioReqStruct bindTextAudioReqStruct, boolean value);

    public static final native long BindTextAudioReqStruct_params_get(long cPtr, BindTextAudioReqStruct bindTextAudioReqStruct);

    /**
     * Takes both the raw pointer of the BindTextAudioParam and the object itself, matching the
     * calling convention of the other setters.
     */
    public static final native void BindTextAudioReqStruct_params_set(long cPtr, BindTextAudioReqStruct bindTextAudioReqStruct, long paramsPtr, BindTextAudioParam bindTextAudioParam);

    public static final native long BindTextAudioRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_BindTextAudioReqStruct(long cPtr);

    public static final native void delete_BindTextAudioRespStruct(long cPtr);

    public static final native String kBindTextAudio_get();

    public static final native long new_BindTextAudioReqStruct();

    public static final native long new_BindTextAudioRespStruct();

    public BindTextAudioModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198727);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198726).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
