/*
 * Declares the native bindings for the single-track processed-image request and response structs:
 * construction, destruction, field accessors, smart-pointer upcasts and a string constant getter.
 * Class initialization loads the middle-bridge library, so the first call to any of these statics
 * links them. Struct wrappers call each accessor with the raw pointer and the wrapper as self, and
 * use registerCleaner to free their native object once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSingleTrackProcessedImageModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long new_GetSingleTrackProcessedImageReqStruct();

    public static final native void delete_GetSingleTrackProcessedImageReqStruct(long cPtr);

    /**
     * buf crosses as a Java long; these declarations neither convert nor check the value.
     */
    public static final native void GetSingleTrackProcessedImageReqStruct_buf_set(long cPtr, GetSingleTrackProcessedImageReqStruct self, long value);

    public static final native long GetSingleTrackProcessedImageReqStruct_buf_get(long cPtr, GetSingleTrackProcessedImageReqStruct self);

    public static final native void GetSingleTrackProcessedImageReqStruct_video_id_set(long cPtr, GetSingleTrackProcessedImageReqStruct self, String value);

    public static final native String GetSingleTrackProcessedImageReqStruct_video_id_get(long cPtr, GetSingleTrackProcessedImageReqStruct self);

    /**
     * width and height are Java ints, so the values must fit the signed 32-bit range.
     */
    public static final native void GetSingleTrackProcessedImageReqStruct_width_set(long cPtr, GetSingleTrackProcessedImageReqStruct self, int value);

    public static final native int GetSingleTrackProcessedImageReqStruct_width_get(long cPtr, GetSingleTrackProcessedImageReqStruct self);

    public static final native void GetSingleTrackProcessedImageReqStruct_height_set(long cPtr, GetSingleTrackProcessedImageReqStruct self, int value);

    public static final native int GetSingleTrackProcessedImageReqStruct_height_get(long cPtr, GetSingleTrackProcessedImageReqStruct self);

    /**
     * Toggles a boolean field on the native request.
     */
    public static final native void GetSingleTrackProcessedImageReqStruct_enable_color_transfer_set(long cPtr, GetSingleTrackProcessedImageReqStruct self, boolean value);

    public static final native boolean GetSingleTrackProcessedImageReqStruct_enable_color_transfer_get(long cPtr, GetSingleTrackProcessedImageReqStruct self);

    /**
     * Its result becomes the ReqStruct base pointer, while the request wrapper keeps the raw
     * pointer for these accessors.
     */
    public static final native long GetSingleTrackProcessedImageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_GetSingleTrackProcessedImageRespStruct();

    public static final native void delete_GetSingleTrackProcessedImageRespStruct(long cPtr);

    /**
     * The response's result field is an int in both directions.
     */
    public static final native void GetSingleTrackProcessedImageRespStruct_result_set(long cPtr, GetSingleTrackProcessedImageRespStruct self, int value);

    public static final native int GetSingleTrackProcessedImageRespStruct_result_get(long cPtr, GetSingleTrackProcessedImageRespStruct self);

    /**
     * Converts a response pointer into the form the RespStruct constructor receives.
     */
    public static final native long GetSingleTrackProcessedImageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a string constant from the native library, which must already be loaded.
     */
    public static final native String kGetSingleTrackProcessedImage_get();

    public GetSingleTrackProcessedImageModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219622).a) {
        }
    }

    public static void registerCleaner(Object referent, Runnable action) {
        if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 219620).a) {
            // Cleaner.create runs action once after referent becomes phantom reachable; the action
            // must hold no reference to referent, or it never runs.
            Cleaner.create(referent, action);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219621).a) {
            try {
                // Runs once per class initialization, before any native method of this class is
                // linked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
