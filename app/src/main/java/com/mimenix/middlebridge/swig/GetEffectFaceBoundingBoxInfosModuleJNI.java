/*
 * Declares the native functions behind the face bounding-box request and response structs and
 * loads their library when the class initializes. The struct wrappers use them to allocate, read
 * and write fields, and free native structs. registerCleaner lets those wrappers free their struct
 * automatically once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEffectFaceBoundingBoxInfosModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetEffectFaceBoundingBoxInfosReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Every field accessor receives the raw pointer together with its Java wrapper, which keeps
     * the wrapper reachable during the native call so its cleaner cannot free the struct midway.
     */
    public static final native boolean GetEffectFaceBoundingBoxInfosReqStruct_is_video_get(long cPtr, GetEffectFaceBoundingBoxInfosReqStruct getEffectFaceBoundingBoxInfosReqStruct);

    public static final native void GetEffectFaceBoundingBoxInfosReqStruct_is_video_set(long cPtr, GetEffectFaceBoundingBoxInfosReqStruct getEffectFaceBoundingBoxInfosReqStruct, boolean value);

    public static final native String GetEffectFaceBoundingBoxInfosReqStruct_seg_id_get(long cPtr, GetEffectFaceBoundingBoxInfosReqStruct getEffectFaceBoundingBoxInfosReqStruct);

    public static final native void GetEffectFaceBoundingBoxInfosReqStruct_seg_id_set(long cPtr, GetEffectFaceBoundingBoxInfosReqStruct getEffectFaceBoundingBoxInfosReqStruct, String str);

    public static final native String GetEffectFaceBoundingBoxInfosReqStruct_video_effect_id_get(long cPtr, GetEffectFaceBoundingBoxInfosReqStruct getEffectFaceBoundingBoxInfosReqStruct);

    public static final native void GetEffectFaceBoundingBoxInfosReqStruct_video_effect_id_set(long cPtr, GetEffectFaceBoundingBoxInfosReqStruct getEffectFaceBoundingBoxInfosReqStruct, String str);

    public static final native long GetEffectFaceBoundingBoxInfosRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Gives back a pointer to the nested result rather than a Java object, so the caller must wrap
     * it.
     */
    public static final native long GetEffectFaceBoundingBoxInfosRespStruct_result_get(long cPtr, GetEffectFaceBoundingBoxInfosRespStruct getEffectFaceBoundingBoxInfosRespStruct);

    /**
     * The new result is passed as both its raw pointer and its wrapper object.
     */
    public static final native void GetEffectFaceBoundingBoxInfosRespStruct_result_set(long cPtr, GetEffectFaceBoundingBoxInfosRespStruct getEffectFaceBoundingBoxInfosRespStruct, long valuePtr, VideoFaceResult videoFaceResult);

    public static final native void delete_GetEffectFaceBoundingBoxInfosReqStruct(long cPtr);

    public static final native void delete_GetEffectFaceBoundingBoxInfosRespStruct(long cPtr);

    /**
     * Reads a string constant from the native library.
     */
    public static final native String kGetEffectFaceBoundingBoxInfos_get();

    public static final native long new_GetEffectFaceBoundingBoxInfosReqStruct();

    public static final native long new_GetEffectFaceBoundingBoxInfosRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216353).a) {
            try {
                // Errors from loading are ignored, so this class still initializes, but the first
                // call to any of its native methods throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetEffectFaceBoundingBoxInfosModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216354).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216352).a) {
            // Once obj is only phantom reachable, the cleaner runs the action a single time. The
            // action must not refer to obj, or that moment never arrives.
            Cleaner.create(obj, runnable);
        }
    }
}
