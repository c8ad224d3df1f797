/*
 * Declares the native entry points for creating, deleting, upcasting and reading or writing fields
 * of the audio-beats request and response objects, all keyed by a long pointer. Loading the
 * middle-bridge library in the static initializer binds these declarations, and registerCleaner
 * attaches a Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAllAudioBeatsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetAllAudioBeatsReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Reads the segment_id string of the request at pointer j; the matching setter writes it.
     */
    public static final native String GetAllAudioBeatsReqStruct_segment_id_get(long j, GetAllAudioBeatsReqStruct getAllAudioBeatsReqStruct);

    public static final native void GetAllAudioBeatsReqStruct_segment_id_set(long j, GetAllAudioBeatsReqStruct getAllAudioBeatsReqStruct, String str);

    public static final native long GetAllAudioBeatsRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native long GetAllAudioBeatsRespStruct_result(long j, GetAllAudioBeatsRespStruct getAllAudioBeatsRespStruct);

    /**
     * Returns a pointer to the response's VectorOfLongLong result array; the setter takes both the
     * vector's pointer and its Java wrapper.
     */
    public static final native long GetAllAudioBeatsRespStruct_result_arr_get(long j, GetAllAudioBeatsRespStruct getAllAudioBeatsRespStruct);

    public static final native void GetAllAudioBeatsRespStruct_result_arr_set(long j, GetAllAudioBeatsRespStruct getAllAudioBeatsRespStruct, long j2, VectorOfLongLong vectorOfLongLong);

    public static final native String kGetAllAudioBeats_get();

    public static final native long new_GetAllAudioBeatsReqStruct();

    public static final native long new_GetAllAudioBeatsRespStruct();

    public static final native void delete_GetAllAudioBeatsReqStruct(long j);

    public static final native void delete_GetAllAudioBeatsRespStruct(long j);

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom reachable, so the Runnable must
     * not refer to obj or it is never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 214252).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214253).a) {
            // A failure to load is caught and ignored, so the class still initializes; a native
            // method then called while its library is not linked throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetAllAudioBeatsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 214254);
        }
    }
}
