/*
 * Declares the static native entry points for the multiple-faces effect request and response
 * structs, and loads the middle-bridge library during class initialization. The request struct
 * exposes three string fields, face_id, seg_id and video_effect_id, each with a get and set call.
 * The response struct offers only creation, deletion and upcast. Wrappers hold native structs as
 * long pointers, release each with its matching delete_ call, and tie freeing to garbage
 * collection through registerCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnableMultFacesEffectModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The body runs only when no redirect is installed or PatchProxy reports the call
        // unhandled. If loading throws UnsatisfiedLinkError, it is discarded so initialization
        // completes, and any native method called later throws that error.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210301).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public EnableMultFacesEffectModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210302).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * hold obj, or obj is never collected and the cleanup never runs.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210300).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long EnableMultFacesEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor pairs the raw pointer with its Java wrapper object. The strings cross
     * JNI as Java Strings, read by the getters and written by the setters.
     */
    public static final native String EnableMultFacesEffectReqStruct_face_id_get(long cPtr, EnableMultFacesEffectReqStruct enableMultFacesEffectReqStruct);

    public static final native void EnableMultFacesEffectReqStruct_face_id_set(long cPtr, EnableMultFacesEffectReqStruct enableMultFacesEffectReqStruct, String value);

    public static final native String EnableMultFacesEffectReqStruct_seg_id_get(long cPtr, EnableMultFacesEffectReqStruct enableMultFacesEffectReqStruct);

    public static final native void EnableMultFacesEffectReqStruct_seg_id_set(long cPtr, EnableMultFacesEffectReqStruct enableMultFacesEffectReqStruct, String value);

    public static final native String EnableMultFacesEffectReqStruct_video_effect_id_get(long cPtr, EnableMultFacesEffectReqStruct enableMultFacesEffectReqStruct);

    public static final native void EnableMultFacesEffectReqStruct_video_effect_id_set(long cPtr, EnableMultFacesEffectReqStruct enableMultFacesEffectReqStruct, String value);

    public static final native long EnableMultFacesEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnableMultFacesEffectReqStruct(long cPtr);

    public static final native void delete_EnableMultFacesEffectRespStruct(long cPtr);

    /**
     * Fetches a string constant defined on the native side.
     */
    public static final native String kEnableMultFacesEffect_get();

    /**
     * Returns the address of a newly allocated request struct, which its owner must free with
     * delete_EnableMultFacesEffectReqStruct.
     */
    public static final native long new_EnableMultFacesEffectReqStruct();

    public static final native long new_EnableMultFacesEffectRespStruct();
}
