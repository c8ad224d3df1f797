/*
 * Declares the native calls for the face bounding box request. They allocate and release its
 * request and response structs, read and write the request's segment_id string, and read and write
 * the response's face_info_result. That result is exchanged as the address of a native
 * VideoFaceResult. The static initializer loads the library behind these calls, and
 * registerCleaner attaches release actions to the struct wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetFaceBoundingBoxInfosModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The library is loaded unless patchRedirect handles the call. A link failure is ignored
        // here and surfaces only on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 216510).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Load failure is ignored.
            }
        }
    }

    public static final native String GetFaceBoundingBoxInfosReqStruct_segment_id_get(long structPtr, GetFaceBoundingBoxInfosReqStruct struct);

    public static final native void GetFaceBoundingBoxInfosReqStruct_segment_id_set(long structPtr, GetFaceBoundingBoxInfosReqStruct struct, String value);

    public static final native long GetFaceBoundingBoxInfosReqStruct_SWIGSmartPtrUpcast(long structPtr);

    /**
     * Returns an address, not a Java object. The setter takes the VideoFaceResult address together
     * with its wrapper.
     */
    public static final native long GetFaceBoundingBoxInfosRespStruct_face_info_result_get(long structPtr, GetFaceBoundingBoxInfosRespStruct struct);

    public static final native void GetFaceBoundingBoxInfosRespStruct_face_info_result_set(long structPtr, GetFaceBoundingBoxInfosRespStruct struct, long valuePtr, VideoFaceResult value);

    public static final native long GetFaceBoundingBoxInfosRespStruct_SWIGSmartPtrUpcast(long structPtr);

    public static final native String kGetFaceBoundingBoxInfos_get();

    public static final native long new_GetFaceBoundingBoxInfosReqStruct();

    public static final native long new_GetFaceBoundingBoxInfosRespStruct();

    public static final native void delete_GetFaceBoundingBoxInfosReqStruct(long structPtr);

    public static final native void delete_GetFaceBoundingBoxInfosRespStruct(long structPtr);

    public GetFaceBoundingBoxInfosModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 216511);
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable after obj becomes phantom-reachable, so the runnable must
     * hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 216509).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
