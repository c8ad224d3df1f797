/*
 * Declares the native entry points for the beats request and response: creation, deletion,
 * smart-pointer upcasts, the fps and material_beats request fields and the response's result
 * array, all addressed by a long pointer. The static initializer loads the middle-bridge library
 * that binds these declarations, and registerCleaner attaches a Runnable to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAllBeatsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetAllBeatsReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Reads the request's fps as a double; the setter writes it.
     */
    public static final native double GetAllBeatsReqStruct_fps_get(long j, GetAllBeatsReqStruct getAllBeatsReqStruct);

    public static final native void GetAllBeatsReqStruct_fps_set(long j, GetAllBeatsReqStruct getAllBeatsReqStruct, double d);

    public static final native long GetAllBeatsReqStruct_material_beats_get(long j, GetAllBeatsReqStruct getAllBeatsReqStruct);

    /**
     * Sets material_beats from a MaterialBeat given both as a raw pointer and as its Java wrapper.
     */
    public static final native void GetAllBeatsReqStruct_material_beats_set(long j, GetAllBeatsReqStruct getAllBeatsReqStruct, long j2, MaterialBeat materialBeat);

    public static final native long GetAllBeatsRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native long GetAllBeatsRespStruct_result(long j, GetAllBeatsRespStruct getAllBeatsRespStruct);

    /**
     * Returns a pointer to the response's VectorOfLongLong result array.
     */
    public static final native long GetAllBeatsRespStruct_result_arr_get(long j, GetAllBeatsRespStruct getAllBeatsRespStruct);

    public static final native void GetAllBeatsRespStruct_result_arr_set(long j, GetAllBeatsRespStruct getAllBeatsRespStruct, long j2, VectorOfLongLong vectorOfLongLong);

    public static final native String kGetAllBeats_get();

    public static final native long new_GetAllBeatsReqStruct();

    public static final native long new_GetAllBeatsRespStruct();

    public static final native void delete_GetAllBeatsReqStruct(long j);

    public static final native void delete_GetAllBeatsRespStruct(long j);

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom reachable; a Runnable that refers
     * to obj would keep it reachable and never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 214280).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214281).a) {
            try {
                // A load failure is caught and ignored, so class initialization continues; native
                // calls made while the library is not linked throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetAllBeatsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 214282);
        }
    }
}
