/*
 * Declares the JNI entry points of the middle-bridge library for a request/response pair. The
 * request struct exposes int fields algo_type and sid and string fields group_id and
 * overlay_self_algorithm_id. The response struct exposes a string path. Both structs have create,
 * delete and upcast calls, and a native string constant has a getter. The wrapper classes pass raw
 * addresses held as long values into these methods and use registerCleaner to free owned structs
 * after collection. The static initializer must have loaded the library before any native method
 * runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAlgorithmOverlayPathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_GetAlgorithmOverlayPathRespStruct();

    /**
     * Maps a response struct's address to its base-struct address; the Java wrapper gives this to
     * RespStruct.
     */
    public final static native long GetAlgorithmOverlayPathRespStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_GetAlgorithmOverlayPathRespStruct(long cPtr);

    /**
     * The path accessors move a Java String in and out of the native struct, passing the struct's
     * address and its wrapper.
     */
    public final static native void GetAlgorithmOverlayPathRespStruct_path_set(
            long cPtr,
            GetAlgorithmOverlayPathRespStruct getAlgorithmOverlayPathRespStruct, String value);

    public final static native String GetAlgorithmOverlayPathRespStruct_path_get(
            long cPtr,
            GetAlgorithmOverlayPathRespStruct getAlgorithmOverlayPathRespStruct);

    public final static native long new_GetAlgorithmOverlayPathReqStruct();

    public final static native void delete_GetAlgorithmOverlayPathReqStruct(long cPtr);

    public final static native String kGetAlgorithmOverlayPath_get();

    /**
     * Request counterpart of the response upcast, used by the request wrapper constructor for
     * ReqStruct.
     */
    public final static native long GetAlgorithmOverlayPathReqStruct_SWIGSmartPtrUpcast(
            long cPtr);

    /**
     * algo_type and sid are int fields and the two id fields are strings; each getter and setter
     * takes the request address together with its Java wrapper.
     */
    public final static native int GetAlgorithmOverlayPathReqStruct_algo_type_get(
            long cPtr,
            GetAlgorithmOverlayPathReqStruct getAlgorithmOverlayPathReqStruct);

    public final static native void GetAlgorithmOverlayPathReqStruct_algo_type_set(
            long cPtr,
            GetAlgorithmOverlayPathReqStruct getAlgorithmOverlayPathReqStruct, int value);

    public final static native void GetAlgorithmOverlayPathReqStruct_group_id_set(
            long cPtr,
            GetAlgorithmOverlayPathReqStruct getAlgorithmOverlayPathReqStruct, String value);

    public final static native String GetAlgorithmOverlayPathReqStruct_group_id_get(
            long cPtr,
            GetAlgorithmOverlayPathReqStruct getAlgorithmOverlayPathReqStruct);

    public final static native void GetAlgorithmOverlayPathReqStruct_overlay_self_algorithm_id_set(
            long cPtr,
            GetAlgorithmOverlayPathReqStruct getAlgorithmOverlayPathReqStruct,
            String value);

    public final static native String GetAlgorithmOverlayPathReqStruct_overlay_self_algorithm_id_get(
            long cPtr,
            GetAlgorithmOverlayPathReqStruct getAlgorithmOverlayPathReqStruct);

    public final static native void GetAlgorithmOverlayPathReqStruct_sid_set(
            long cPtr,
            GetAlgorithmOverlayPathReqStruct getAlgorithmOverlayPathReqStruct, int value);

    public final static native int GetAlgorithmOverlayPathReqStruct_sid_get(
            long cPtr,
            GetAlgorithmOverlayPathReqStruct getAlgorithmOverlayPathReqStruct);

    static {
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathModuleJNI.changeQuickRedirect;
        // Loading happens only when the redirect field is null or the PatchProxy.a result's a flag
        // is false. A load failure is caught so the class still initializes, and any missing
        // native method throws UnsatisfiedLinkError when it is called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214043).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetAlgorithmOverlayPathModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214044).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathModuleJNI.changeQuickRedirect;
        // The Cleaner calls the Runnable once obj is phantom reachable, and the Runnable must not
        // reference obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 214042).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
