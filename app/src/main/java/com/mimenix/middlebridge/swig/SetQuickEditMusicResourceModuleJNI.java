/*
 * Declares the native entry points for one request/response pair: creating and deleting the native
 * request and response structs, reading and writing each request field and the response's retCode,
 * mapping each struct pointer to its base-class pointer, and reading the command's name constant.
 * The static initializer loads the "middle-bridge" library, and that must happen before any of
 * these natives is called. The register helper ties a cleanup task to a Java object so native
 * memory can be released after that object is collected. The static initializer and register skip
 * their work when the redirect hook reports a handled result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetQuickEditMusicResourceModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Turns a request struct pointer into the pointer the ReqStruct base class stores; the
     * struct's two-argument constructor passes the result to super and keeps the original pointer
     * for itself.
     */
    public static final native long SetQuickEditMusicResourceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes both the raw pointer and the Java object that owns it, so the object
     * stays reachable during the native call; each get/set pair reads or writes one field of the
     * native request.
     */
    public static final native String SetQuickEditMusicResourceReqStruct_beatInfos_get(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct);

    public static final native void SetQuickEditMusicResourceReqStruct_beatInfos_set(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct, String value);

    public static final native String SetQuickEditMusicResourceReqStruct_extra_res_config_get(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct);

    public static final native void SetQuickEditMusicResourceReqStruct_extra_res_config_set(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct, String value);

    public static final native int SetQuickEditMusicResourceReqStruct_funcType_get(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct);

    public static final native void SetQuickEditMusicResourceReqStruct_funcType_set(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct, int value);

    public static final native String SetQuickEditMusicResourceReqStruct_materialFeature_get(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct);

    public static final native void SetQuickEditMusicResourceReqStruct_materialFeature_set(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct, String value);

    public static final native String SetQuickEditMusicResourceReqStruct_music_asr_get(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct);

    public static final native void SetQuickEditMusicResourceReqStruct_music_asr_set(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct, String value);

    /**
     * Returns a native pointer to the AddAudioParam field rather than a Java object; the setter
     * below takes such a pointer together with its Java wrapper.
     */
    public static final native long SetQuickEditMusicResourceReqStruct_params_get(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct);

    public static final native void SetQuickEditMusicResourceReqStruct_params_set(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct, long paramsPtr, AddAudioParam addAudioParam);

    public static final native String SetQuickEditMusicResourceReqStruct_requestId_get(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct);

    public static final native void SetQuickEditMusicResourceReqStruct_requestId_set(long cPtr, SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct, String value);

    public static final native long SetQuickEditMusicResourceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int SetQuickEditMusicResourceRespStruct_retCode_get(long cPtr, SetQuickEditMusicResourceRespStruct setQuickEditMusicResourceRespStruct);

    public static final native void SetQuickEditMusicResourceRespStruct_retCode_set(long cPtr, SetQuickEditMusicResourceRespStruct setQuickEditMusicResourceRespStruct, int value);

    public static final native void delete_SetQuickEditMusicResourceReqStruct(long cPtr);

    public static final native void delete_SetQuickEditMusicResourceRespStruct(long cPtr);

    public static final native String kSetQuickEditMusicResource_get();

    public static final native long new_SetQuickEditMusicResourceReqStruct();

    public static final native long new_SetQuickEditMusicResourceRespStruct();

    // Loads the native bridge unless a hotfix patch handles the initializer.
    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 257657).a) {
            try {
                // A failed load is caught, so class initialization still finishes; the natives
                // then throw UnsatisfiedLinkError only when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void register(Object obj, Runnable runnable) {
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 257656).a) {
            return;
        }
        // Cleaner.create runs the task once, after obj becomes phantom reachable; the task must
        // not refer to obj, or obj could never be collected, which is why the struct classes pass
        // a static nested wrapper holding only a pointer and a flag.
        Cleaner.create(obj, runnable);
    }

    public SetQuickEditMusicResourceModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 257658).a) {
        }
    }
}
