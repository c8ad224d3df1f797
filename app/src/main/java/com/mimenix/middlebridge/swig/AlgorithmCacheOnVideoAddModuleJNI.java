/*
 * Declares the middle-bridge natives for the OnVideoAdd algorithm-cache request and its response.
 * The request carries agency_path, source_path and video_clip_id strings, a has_face_figure flag
 * and a video reference. Each field is reached through get and set natives that take the struct's
 * raw address and its Java wrapper. registerCleaner lets wrapper classes tie native deletion to
 * garbage collection, and the static block loads the library that all these natives resolve
 * against.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmCacheOnVideoAddModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188720).a) {
            try {
                // The load is skipped only when a patch redirect handles the initializer. A load
                // failure is caught and reappears as UnsatisfiedLinkError on the first native
                // call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AlgorithmCacheOnVideoAddModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188721).a) {
        }
    }

    public static final native String kAlgorithmCacheOnVideoAdd_get();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188719).a) {
            // The runnable runs after obj becomes phantom-reachable, so the runnable must not
            // reference obj.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long AlgorithmCacheOnVideoAddReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AlgorithmCacheOnVideoAddReqStruct_agency_path_get(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct);

    public static final native void AlgorithmCacheOnVideoAddReqStruct_agency_path_set(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct, String str);

    public static final native boolean AlgorithmCacheOnVideoAddReqStruct_has_face_figure_get(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct);

    public static final native void AlgorithmCacheOnVideoAddReqStruct_has_face_figure_set(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct, boolean value);

    public static final native String AlgorithmCacheOnVideoAddReqStruct_source_path_get(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct);

    public static final native void AlgorithmCacheOnVideoAddReqStruct_source_path_set(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct, String str);

    public static final native String AlgorithmCacheOnVideoAddReqStruct_video_clip_id_get(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct);

    public static final native void AlgorithmCacheOnVideoAddReqStruct_video_clip_id_set(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct, String str);

    /**
     * Returns the video only as a native address. The return value carries no information about
     * who owns that address.
     */
    public static final native long AlgorithmCacheOnVideoAddReqStruct_video_get(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct);

    /**
     * Takes both the SegmentVideo's address and the SegmentVideo object itself, the same pattern
     * as passing the struct's Java wrapper alongside its raw pointer.
     */
    public static final native void AlgorithmCacheOnVideoAddReqStruct_video_set(long cPtr, AlgorithmCacheOnVideoAddReqStruct algorithmCacheOnVideoAddReqStruct, long videoPtr, SegmentVideo segmentVideo);

    public static final native long AlgorithmCacheOnVideoAddRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AlgorithmCacheOnVideoAddReqStruct(long cPtr);

    public static final native void delete_AlgorithmCacheOnVideoAddRespStruct(long cPtr);

    public static final native long new_AlgorithmCacheOnVideoAddReqStruct();

    public static final native long new_AlgorithmCacheOnVideoAddRespStruct();
}
