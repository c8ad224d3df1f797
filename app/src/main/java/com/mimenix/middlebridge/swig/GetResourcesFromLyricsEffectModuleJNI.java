/*
 * Declares the native entry points of the middle-bridge library for the lyrics-effect resource
 * request. They cover creating and deleting the request, response, EffectFetchParam and vector
 * objects, reading and writing their fields, running vector operations, and upcasting derived
 * pointers. Every native object is addressed by a raw long pointer, and the request and response
 * wrapper classes call these methods with their own stored handles. The static initializer runs
 * before any of these static methods can be invoked, so the library load is attempted before the
 * first native call. registerCleaner lets the wrappers tie native deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetResourcesFromLyricsEffectModuleJNI {
    /**
     * Patch hook for this class; while it is null, every guarded body below runs unconditionally.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * EffectFetchParam accessors share one shape: the raw pointer first, then its Java wrapper,
     * then the new value for setters. source_platform is the one int field; category_id,
     * category_name, panel, path and resource_id are strings.
     */
    public static final native String EffectFetchParam_category_id_get(long cPtr, EffectFetchParam effectFetchParam);

    public static final native void EffectFetchParam_category_id_set(long cPtr, EffectFetchParam effectFetchParam, String str);

    public static final native String EffectFetchParam_category_name_get(long cPtr, EffectFetchParam effectFetchParam);

    public static final native void EffectFetchParam_category_name_set(long cPtr, EffectFetchParam effectFetchParam, String str);

    public static final native String EffectFetchParam_panel_get(long cPtr, EffectFetchParam effectFetchParam);

    public static final native void EffectFetchParam_panel_set(long cPtr, EffectFetchParam effectFetchParam, String str);

    public static final native String EffectFetchParam_path_get(long cPtr, EffectFetchParam effectFetchParam);

    public static final native void EffectFetchParam_path_set(long cPtr, EffectFetchParam effectFetchParam, String str);

    public static final native String EffectFetchParam_resource_id_get(long cPtr, EffectFetchParam effectFetchParam);

    public static final native void EffectFetchParam_resource_id_set(long cPtr, EffectFetchParam effectFetchParam, String str);

    public static final native int EffectFetchParam_source_platform_get(long cPtr, EffectFetchParam effectFetchParam);

    public static final native void EffectFetchParam_source_platform_set(long cPtr, EffectFetchParam effectFetchParam, int value);

    /**
     * Turns a request pointer into the base-class pointer that the request wrapper hands to its
     * ReqStruct superclass; the wrapper keeps the unconverted pointer for its own delete.
     */
    public static final native long GetResourcesFromLyricsEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GetResourcesFromLyricsEffectReqStruct_lyric_effect_json_path_get(long cPtr, GetResourcesFromLyricsEffectReqStruct getResourcesFromLyricsEffectReqStruct);

    public static final native void GetResourcesFromLyricsEffectReqStruct_lyric_effect_json_path_set(long cPtr, GetResourcesFromLyricsEffectReqStruct getResourcesFromLyricsEffectReqStruct, String str);

    public static final native long GetResourcesFromLyricsEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean GetResourcesFromLyricsEffectRespStruct_has_motion_blur_get(long cPtr, GetResourcesFromLyricsEffectRespStruct getResourcesFromLyricsEffectRespStruct);

    public static final native void GetResourcesFromLyricsEffectRespStruct_has_motion_blur_set(long cPtr, GetResourcesFromLyricsEffectRespStruct getResourcesFromLyricsEffectRespStruct, boolean value);

    /**
     * resource_ids crosses as a long pointer to a native vector, not as a Java list; the setter
     * takes the vector's pointer together with its VectorOfEffectFetchParam wrapper.
     */
    public static final native long GetResourcesFromLyricsEffectRespStruct_resource_ids_get(long cPtr, GetResourcesFromLyricsEffectRespStruct getResourcesFromLyricsEffectRespStruct);

    public static final native void GetResourcesFromLyricsEffectRespStruct_resource_ids_set(long cPtr, GetResourcesFromLyricsEffectRespStruct getResourcesFromLyricsEffectRespStruct, long vectorPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam);

    public static final native String kGetResourcesFromLyricsEffect_get();

    /**
     * Each new_ method returns a fresh native pointer that the matching delete_ method releases;
     * the request and response wrappers route that delete through their cleanup objects.
     */
    public static final native long new_EffectFetchParam();

    public static final native long new_GetResourcesFromLyricsEffectReqStruct();

    public static final native long new_GetResourcesFromLyricsEffectRespStruct();

    public static final native long new_VectorOfEffectFetchParam();

    public static final native void delete_EffectFetchParam(long cPtr);

    public static final native void delete_GetResourcesFromLyricsEffectReqStruct(long cPtr);

    public static final native void delete_GetResourcesFromLyricsEffectRespStruct(long cPtr);

    /**
     * Vector methods take the vector pointer and its wrapper, plus int indices. Elements are
     * passed as a pointer with an EffectFetchParam wrapper, and doGet, doRemove and doSet hand
     * element pointers back as longs.
     */
    public static final native long VectorOfEffectFetchParam_capacity(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam);

    public static final native void VectorOfEffectFetchParam_clear(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam);

    public static final native void VectorOfEffectFetchParam_doAdd__SWIG_0(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam, long elementPtr, EffectFetchParam effectFetchParam);

    public static final native void VectorOfEffectFetchParam_doAdd__SWIG_1(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam, int index, long elementPtr, EffectFetchParam effectFetchParam);

    public static final native long VectorOfEffectFetchParam_doGet(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam, int index);

    public static final native long VectorOfEffectFetchParam_doRemove(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam, int index);

    public static final native void VectorOfEffectFetchParam_doRemoveRange(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam, int fromIndex, int toIndex);

    public static final native long VectorOfEffectFetchParam_doSet(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam, int index, long elementPtr, EffectFetchParam effectFetchParam);

    public static final native int VectorOfEffectFetchParam_doSize(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam);

    public static final native boolean VectorOfEffectFetchParam_isEmpty(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam);

    public static final native void VectorOfEffectFetchParam_reserve(long cPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam, long capacity);

    public static final native void delete_VectorOfEffectFetchParam(long cPtr);

    /**
     * Instances hold no state; the constructor only consults the patch hook.
     */
    public GetResourcesFromLyricsEffectModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218822).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once object becomes phantom-reachable. The runnable must
     * not reference object, or object would stay reachable and the cleanup would never fire.
     * Nothing is registered when the patch hook handles the call.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(object, runnable, null, patchRedirect, true, 218820).a) {
            Cleaner.create(object, runnable);
        }
    }

    static {
        // The UnsatisfiedLinkError from a failed load is caught and dropped, so class
        // initialization still completes.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218821).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
