/*
 * Declares the native entry points for the live-photo-info request and response structs and for
 * VectorOfLivePhotoInfo, and loads the library that provides them. The request carries a
 * VectorOfString of paths, and the response carries a VectorOfLivePhotoInfo. The vector entry
 * points cover allocation, size, capacity, element get, set, add and remove, range removal,
 * reserve and clear. registerCleaner runs a release action once its object becomes phantom
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetLivePhotoInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetLivePhotoInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter returns a raw pointer rather than a Java object, so the caller must build a
     * wrapper around it. The setter takes the vector's pointer together with the vector object
     * itself.
     */
    public static final native long GetLivePhotoInfoReqStruct_paths_get(long cPtr, GetLivePhotoInfoReqStruct getLivePhotoInfoReqStruct);

    public static final native void GetLivePhotoInfoReqStruct_paths_set(long cPtr, GetLivePhotoInfoReqStruct getLivePhotoInfoReqStruct, long vectorCPtr, VectorOfString vectorOfString);

    public static final native long GetLivePhotoInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Like paths_get, this yields a raw pointer that the caller wraps, and the setter takes both
     * the pointer and the vector object.
     */
    public static final native long GetLivePhotoInfoRespStruct_live_photo_info_get(long cPtr, GetLivePhotoInfoRespStruct getLivePhotoInfoRespStruct);

    public static final native void GetLivePhotoInfoRespStruct_live_photo_info_set(long cPtr, GetLivePhotoInfoRespStruct getLivePhotoInfoRespStruct, long vectorCPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo);

    public static final native long VectorOfLivePhotoInfo_capacity(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo);

    public static final native void VectorOfLivePhotoInfo_clear(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo);

    /**
     * The two doAdd overloads differ only in the int index that the second takes before the
     * element, and both take the element's pointer beside its object.
     */
    public static final native void VectorOfLivePhotoInfo_doAdd__SWIG_0(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo, long infoCPtr, LivePhotoInfo livePhotoInfo);

    public static final native void VectorOfLivePhotoInfo_doAdd__SWIG_1(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo, int index, long infoCPtr, LivePhotoInfo livePhotoInfo);

    /**
     * Returns a raw long, so the element comes back as a pointer that the caller must wrap.
     */
    public static final native long VectorOfLivePhotoInfo_doGet(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo, int index);

    public static final native long VectorOfLivePhotoInfo_doRemove(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo, int index);

    /**
     * Removes the elements between fromIndex and toIndex in one native call.
     */
    public static final native void VectorOfLivePhotoInfo_doRemoveRange(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo, int fromIndex, int toIndex);

    public static final native long VectorOfLivePhotoInfo_doSet(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo, int index, long infoCPtr, LivePhotoInfo livePhotoInfo);

    public static final native int VectorOfLivePhotoInfo_doSize(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo);

    public static final native boolean VectorOfLivePhotoInfo_isEmpty(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo);

    public static final native String kGetLivePhotoInfo_get();

    /**
     * Takes the count as a long, while index-based calls take int.
     */
    public static final native void VectorOfLivePhotoInfo_reserve(long cPtr, VectorOfLivePhotoInfo vectorOfLivePhotoInfo, long count);

    public static final native void delete_GetLivePhotoInfoReqStruct(long cPtr);

    public static final native void delete_GetLivePhotoInfoRespStruct(long cPtr);

    public static final native void delete_VectorOfLivePhotoInfo(long cPtr);

    public static final native long new_GetLivePhotoInfoReqStruct();

    public static final native long new_GetLivePhotoInfoRespStruct();

    /**
     * Allocates an empty native vector and returns its pointer, which delete_VectorOfLivePhotoInfo
     * frees.
     */
    public static final native long new_VectorOfLivePhotoInfo();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 217258).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The class initializes before any of its static native methods first runs, so the library
        // loads ahead of every call, unless an installed hotfix redirect reports the load as
        // handled.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 217259).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }
        }
    }

    public GetLivePhotoInfoModuleJNI() {
        // Hotfix dispatch only; the constructor has no other work.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217260).a) {
        }
    }
}
