/*
 * Declares the native entry points for multi-camera current-id request and response structs,
 * resolved from the middle-bridge library during class initialisation. The request functions
 * allocate and free a struct, read and write its segment_id and cur_camera_id strings through a
 * raw pointer, and upcast that pointer for the base struct. registerCleaner attaches a cleanup
 * runnable to a Java object so that the runnable fires after the object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMultiCameraCurIdModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Accessors take the raw pointer plus the Java wrapper object that holds it.
     */
    public static final native String UpdateMultiCameraCurIdReqStruct_cur_camera_id_get(long j, UpdateMultiCameraCurIdReqStruct updateMultiCameraCurIdReqStruct);

    public static final native void UpdateMultiCameraCurIdReqStruct_cur_camera_id_set(long j, UpdateMultiCameraCurIdReqStruct updateMultiCameraCurIdReqStruct, String str);

    public static final native long UpdateMultiCameraCurIdReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native String UpdateMultiCameraCurIdReqStruct_segment_id_get(long j, UpdateMultiCameraCurIdReqStruct updateMultiCameraCurIdReqStruct);

    public static final native void UpdateMultiCameraCurIdReqStruct_segment_id_set(long j, UpdateMultiCameraCurIdReqStruct updateMultiCameraCurIdReqStruct, String str);

    public static final native long UpdateMultiCameraCurIdRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_UpdateMultiCameraCurIdReqStruct(long j);

    public static final native void delete_UpdateMultiCameraCurIdRespStruct(long j);

    public static final native String kUpdateMultiCameraCurId_get();

    public static final native long new_UpdateMultiCameraCurIdReqStruct();

    public static final native long new_UpdateMultiCameraCurIdRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271154).a) {
            try {
                // A missing library is ignored here; the error surfaces as UnsatisfiedLinkError on
                // the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 271153).a) {
            // The runnable must not reference obj, or obj never becomes phantom reachable and the
            // cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateMultiCameraCurIdModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 271155);
        }
    }
}
