/*
 * Declares the native entry points behind the add-text-to-video-material request, response and
 * parameter-vector wrappers, and loads the middle-bridge library when the class initializes. The
 * request exposes a current time, a segment ID string and a vector of AddTextToVideoMaterialParam
 * entries. The response side has only allocation, upcast and deletion. Callers pass the native
 * address first and, for member access, the Java wrapper too. registerCleaner lets those wrappers
 * free owned native memory after they are collected. Each Java-side method runs its own body only
 * when no PatchProxy redirect is installed or the redirect declines the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeAddTextToVideoMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The runnable passed here must not reference obj; otherwise obj stays reachable and the
     * cleanup never runs.
     */
    public static void registerCleaner(java.lang.Object obj, java.lang.Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 251137).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SeAddTextToVideoMaterialModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 251139);
        }
    }

    static {
        // A load failure is swallowed so class initialization finishes. An absent library then
        // surfaces as UnsatisfiedLinkError at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251138).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public final static native long new_SeAddTextToVideoMaterialReqStruct();

    /**
     * The result is meant for the base request wrapper's constructor, so base and derived wrappers
     * end up with different addresses.
     */
    public final static native long SeAddTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long SeAddTextToVideoMaterialReqStruct_currentTime_get(long cPtr, SeAddTextToVideoMaterialReqStruct seAddTextToVideoMaterialReqStruct);

    public final static native void SeAddTextToVideoMaterialReqStruct_currentTime_set(long cPtr, SeAddTextToVideoMaterialReqStruct seAddTextToVideoMaterialReqStruct, long currentTime);

    public final static native void delete_SeAddTextToVideoMaterialReqStruct(long cPtr);

    /**
     * The segment ID crosses as a java.lang.String in both directions, with any conversion done on
     * the native side.
     */
    public final static native java.lang.String SeAddTextToVideoMaterialReqStruct_segmentID_get(long cPtr, SeAddTextToVideoMaterialReqStruct seAddTextToVideoMaterialReqStruct);

    public final static native void SeAddTextToVideoMaterialReqStruct_segmentID_set(long cPtr, SeAddTextToVideoMaterialReqStruct seAddTextToVideoMaterialReqStruct, java.lang.String str);

    /**
     * Returns a bare address of the struct's vector, so a Java wrapper for it has to be built by
     * the caller.
     */
    public final static native long SeAddTextToVideoMaterialReqStruct_add_video_params_get(long cPtr, SeAddTextToVideoMaterialReqStruct seAddTextToVideoMaterialReqStruct);

    public final static native void SeAddTextToVideoMaterialReqStruct_add_video_params_set(long cPtr, SeAddTextToVideoMaterialReqStruct seAddTextToVideoMaterialReqStruct, long vectorCPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam);

    public final static native long new_SeAddTextToVideoMaterialRespStruct();

    public final static native long SeAddTextToVideoMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_SeAddTextToVideoMaterialRespStruct(long cPtr);

    public final static native long new_VectorOfAddTextToVideoMaterialParam();

    /**
     * Size comes back as an int, while reserve and capacity use long.
     */
    public final static native int VectorOfAddTextToVideoMaterialParam_doSize(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam);

    public final static native boolean VectorOfAddTextToVideoMaterialParam_isEmpty(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam);

    public final static native void VectorOfAddTextToVideoMaterialParam_clear(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam);

    public final static native void VectorOfAddTextToVideoMaterialParam_doAdd__SWIG_0(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam, long paramCPtr, AddTextToVideoMaterialParam addTextToVideoMaterialParam);

    /**
     * Same as the _SWIG_0 overload, but with an index i ahead of the element.
     */
    public final static native void VectorOfAddTextToVideoMaterialParam_doAdd__SWIG_1(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam, int i, long paramCPtr, AddTextToVideoMaterialParam addTextToVideoMaterialParam);

    /**
     * Removal, lookup and replacement return raw native addresses rather than Java objects.
     */
    public final static native long VectorOfAddTextToVideoMaterialParam_doRemove(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam, int i);

    public final static native long VectorOfAddTextToVideoMaterialParam_doGet(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam, int i);

    public final static native long VectorOfAddTextToVideoMaterialParam_doSet(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam, int i, long paramCPtr, AddTextToVideoMaterialParam addTextToVideoMaterialParam);

    /**
     * Takes a pair of indices, fromIndex and toIndex, and removes that range in one native call.
     */
    public final static native void VectorOfAddTextToVideoMaterialParam_doRemoveRange(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam, int fromIndex, int toIndex);

    public final static native void VectorOfAddTextToVideoMaterialParam_reserve(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam, long count);

    public final static native long VectorOfAddTextToVideoMaterialParam_capacity(long cPtr, VectorOfAddTextToVideoMaterialParam vectorOfAddTextToVideoMaterialParam);

    public final static native void delete_VectorOfAddTextToVideoMaterialParam(long cPtr);

    /**
     * Returns a string constant defined on the native side, fetched on each call.
     */
    public final static native java.lang.String kSeAddTextToVideoMaterial_get();
}
