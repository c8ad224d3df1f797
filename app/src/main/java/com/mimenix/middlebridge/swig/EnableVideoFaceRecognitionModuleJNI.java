/*
 * Declares the native entry points for a face-recognition request and its response, and loads
 * middle-bridge during class initialisation. The request exposes segment_id,
 * algorithm_cache_folder and b_enable, each through a get and a set that take the raw pointer
 * together with its Java wrapper. The new_ and delete_ functions allocate and free the two
 * structures, and registerCleaner schedules a release through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnableVideoFaceRecognitionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EnableVideoFaceRecognitionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Like every accessor here, it takes both the raw pointer and the wrapper object that holds
     * it.
     */
    public static final native String EnableVideoFaceRecognitionReqStruct_algorithm_cache_folder_get(long cPtr, EnableVideoFaceRecognitionReqStruct enableVideoFaceRecognitionReqStruct);

    public static final native void EnableVideoFaceRecognitionReqStruct_algorithm_cache_folder_set(long cPtr, EnableVideoFaceRecognitionReqStruct enableVideoFaceRecognitionReqStruct, String str);

    public static final native boolean EnableVideoFaceRecognitionReqStruct_b_enable_get(long cPtr, EnableVideoFaceRecognitionReqStruct enableVideoFaceRecognitionReqStruct);

    public static final native void EnableVideoFaceRecognitionReqStruct_b_enable_set(long cPtr, EnableVideoFaceRecognitionReqStruct enableVideoFaceRecognitionReqStruct, boolean enable);

    public static final native String EnableVideoFaceRecognitionReqStruct_segment_id_get(long cPtr, EnableVideoFaceRecognitionReqStruct enableVideoFaceRecognitionReqStruct);

    public static final native void EnableVideoFaceRecognitionReqStruct_segment_id_set(long cPtr, EnableVideoFaceRecognitionReqStruct enableVideoFaceRecognitionReqStruct, String str);

    public static final native long EnableVideoFaceRecognitionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnableVideoFaceRecognitionReqStruct(long cPtr);

    public static final native void delete_EnableVideoFaceRecognitionRespStruct(long cPtr);

    public static final native String kEnableVideoFaceRecognition_get();

    public static final native long new_EnableVideoFaceRecognitionReqStruct();

    public static final native long new_EnableVideoFaceRecognitionRespStruct();

    /**
     * The Cleaner calls the runnable once obj is no longer strongly reachable, so the runnable
     * must hold no reference back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 210354).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public EnableVideoFaceRecognitionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 210356).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 210355).a) {
            // A load failure is ignored, and native calls made later then throw
            // UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
