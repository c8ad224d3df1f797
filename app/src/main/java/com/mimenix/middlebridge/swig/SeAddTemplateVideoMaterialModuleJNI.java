/*
 * Declares the native entry points behind the add-template-video-material request, response and
 * video-parameter vector wrappers, and loads the middle-bridge library once, when the class
 * initializes. Each wrapper keeps a native address and sends every allocation, field read, field
 * write and deletion through here. It passes that address first and, for member access, the
 * wrapper object second. registerCleaner ties a wrapper to a Runnable that runs after the wrapper
 * becomes unreachable, so owned native memory is freed even without an explicit delete(). Each
 * Java-side method runs its own body only when no PatchProxy redirect is installed or the redirect
 * declines the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeAddTemplateVideoMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create runs the runnable once obj is only phantom-reachable. The runnable must not
     * hold obj, or obj never becomes unreachable and the action never runs.
     */
    public static void registerCleaner(java.lang.Object obj, java.lang.Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 251104).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SeAddTemplateVideoMaterialModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 251106);
        }
    }

    static {
        // A failed load is caught so that class initialization still completes. Native methods are
        // bound when first called, so a missing library then shows up as UnsatisfiedLinkError from
        // that call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251105).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Returns the native vector's element count as an int. The wrapper object is passed alongside
     * its address, which keeps it reachable for the length of the native call.
     */
    public final static native int VectorOfVideoParam_doSize(long cPtr, VectorOfVideoParam vectorOfVideoParam);

    public final static native long new_SeAddTemplateVideoMaterialReqStruct();

    /**
     * Converts a request-struct pointer into the form the base DraftReqStruct is built with. The
     * request constructor hands this result to super, so the base and derived wrappers hold
     * different addresses.
     */
    public final static native long SeAddTemplateVideoMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long SeAddTemplateVideoMaterialReqStruct_current_time_get(long cPtr, SeAddTemplateVideoMaterialReqStruct seAddTemplateVideoMaterialReqStruct);

    public final static native void SeAddTemplateVideoMaterialReqStruct_current_time_set(long cPtr, SeAddTemplateVideoMaterialReqStruct seAddTemplateVideoMaterialReqStruct, long currentTime);

    public final static native void delete_SeAddTemplateVideoMaterialReqStruct(long cPtr);

    /**
     * Returns the address of the vector held inside the struct, or 0. The request wrapper wraps a
     * nonzero result without ownership, so the wrapper never frees it.
     */
    public final static native long SeAddTemplateVideoMaterialReqStruct_video_params_get(long cPtr, SeAddTemplateVideoMaterialReqStruct seAddTemplateVideoMaterialReqStruct);

    /**
     * Takes the vector both as its raw address and as its Java wrapper.
     */
    public final static native void SeAddTemplateVideoMaterialReqStruct_video_params_set(long cPtr, SeAddTemplateVideoMaterialReqStruct seAddTemplateVideoMaterialReqStruct, long vectorCPtr, VectorOfVideoParam vectorOfVideoParam);

    public final static native int SeAddTemplateVideoMaterialReqStruct_add_material_type_get(long cPtr, SeAddTemplateVideoMaterialReqStruct seAddTemplateVideoMaterialReqStruct);

    public final static native void SeAddTemplateVideoMaterialReqStruct_add_material_type_set(long cPtr, SeAddTemplateVideoMaterialReqStruct seAddTemplateVideoMaterialReqStruct, int i);

    public final static native long new_SeAddTemplateVideoMaterialRespStruct();

    public final static native long SeAddTemplateVideoMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_SeAddTemplateVideoMaterialRespStruct(long cPtr);

    public final static native boolean SeAddTemplateVideoMaterialRespStruct_succeed_get(long cPtr, SeAddTemplateVideoMaterialRespStruct seAddTemplateVideoMaterialRespStruct);

    public final static native void SeAddTemplateVideoMaterialRespStruct_succeed_set(long cPtr, SeAddTemplateVideoMaterialRespStruct seAddTemplateVideoMaterialRespStruct, boolean succeed);

    public final static native java.lang.String SeAddTemplateVideoMaterialRespStruct_err_msg_get(long cPtr, SeAddTemplateVideoMaterialRespStruct seAddTemplateVideoMaterialRespStruct);

    public final static native void SeAddTemplateVideoMaterialRespStruct_err_msg_set(long cPtr, SeAddTemplateVideoMaterialRespStruct seAddTemplateVideoMaterialRespStruct, java.lang.String str);

    public final static native long new_VectorOfVideoParam();

    public final static native boolean VectorOfVideoParam_isEmpty(long cPtr, VectorOfVideoParam vectorOfVideoParam);

    public final static native void VectorOfVideoParam_clear(long cPtr, VectorOfVideoParam vectorOfVideoParam);

    public final static native void VectorOfVideoParam_doAdd__SWIG_0(long cPtr, VectorOfVideoParam vectorOfVideoParam, long paramCPtr, VideoParam videoParam);

    /**
     * Same as the _SWIG_0 overload, but takes an index i ahead of the element.
     */
    public final static native void VectorOfVideoParam_doAdd__SWIG_1(long cPtr, VectorOfVideoParam vectorOfVideoParam, int i, long paramCPtr, VideoParam videoParam);

    /**
     * Removal and replacement return a raw native address. Wrapping it and deciding who owns it is
     * left to the caller.
     */
    public final static native long VectorOfVideoParam_doRemove(long cPtr, VectorOfVideoParam vectorOfVideoParam, int i);

    public final static native long VectorOfVideoParam_doGet(long cPtr, VectorOfVideoParam vectorOfVideoParam, int i);

    public final static native long VectorOfVideoParam_doSet(long cPtr, VectorOfVideoParam vectorOfVideoParam, int i, long paramCPtr, VideoParam videoParam);

    public final static native void VectorOfVideoParam_doRemoveRange(long cPtr, VectorOfVideoParam vectorOfVideoParam, int fromIndex, int toIndex);

    /**
     * Counts and capacities cross as long here, while doSize returns an int.
     */
    public final static native void VectorOfVideoParam_reserve(long cPtr, VectorOfVideoParam vectorOfVideoParam, long count);

    public final static native long VectorOfVideoParam_capacity(long cPtr, VectorOfVideoParam vectorOfVideoParam);

    public final static native void delete_VectorOfVideoParam(long cPtr);

    /**
     * Returns a string constant defined on the native side, fetched on every call.
     */
    public final static native java.lang.String kSeAddTemplateVideoMaterial_get();
}
