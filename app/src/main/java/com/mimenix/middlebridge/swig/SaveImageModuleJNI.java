/*
 * Declares the native functions behind the image-save request and response structs and loads the
 * library that provides them. The request exposes paired getters and setters for paths, an
 * identifier, a stage, a start time and target dimensions. The response exposes a return code and
 * a save path. Wrapper classes allocate with new_, free with delete_, and call registerCleaner so
 * unreleased native memory is freed after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveImageModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Produces the base-class form of a request pointer for the ReqStruct constructor.
     */
    public static final native long SaveImageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Every accessor takes the raw native pointer first and the owning Java wrapper second.
     */
    public static final native String SaveImageReqStruct_save_path_get(long cPtr, SaveImageReqStruct saveImageReqStruct);

    public static final native void SaveImageReqStruct_save_path_set(long cPtr, SaveImageReqStruct saveImageReqStruct, String str);

    public static final native String SaveImageReqStruct_seg_id_get(long cPtr, SaveImageReqStruct saveImageReqStruct);

    public static final native void SaveImageReqStruct_seg_id_set(long cPtr, SaveImageReqStruct saveImageReqStruct, String str);

    public static final native String SaveImageReqStruct_src_file_path_get(long cPtr, SaveImageReqStruct saveImageReqStruct);

    public static final native void SaveImageReqStruct_src_file_path_set(long cPtr, SaveImageReqStruct saveImageReqStruct, String str);

    /**
     * The stage is passed across as a plain int.
     */
    public static final native int SaveImageReqStruct_stage_get(long cPtr, SaveImageReqStruct saveImageReqStruct);

    public static final native void SaveImageReqStruct_stage_set(long cPtr, SaveImageReqStruct saveImageReqStruct, int i);

    /**
     * The start time crosses as a Java long, while the other numeric request fields cross as int.
     */
    public static final native long SaveImageReqStruct_start_time_get(long cPtr, SaveImageReqStruct saveImageReqStruct);

    public static final native void SaveImageReqStruct_start_time_set(long cPtr, SaveImageReqStruct saveImageReqStruct, long value);

    /**
     * Height and width each have their own int getter and setter; nothing here checks their range.
     */
    public static final native int SaveImageReqStruct_targetHeight_get(long cPtr, SaveImageReqStruct saveImageReqStruct);

    public static final native void SaveImageReqStruct_targetHeight_set(long cPtr, SaveImageReqStruct saveImageReqStruct, int i);

    public static final native int SaveImageReqStruct_targetWidth_get(long cPtr, SaveImageReqStruct saveImageReqStruct);

    public static final native void SaveImageReqStruct_targetWidth_set(long cPtr, SaveImageReqStruct saveImageReqStruct, int i);

    public static final native long SaveImageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The response return code is read and written as an int.
     */
    public static final native int SaveImageRespStruct_handle_ret_code_get(long cPtr, SaveImageRespStruct saveImageRespStruct);

    public static final native void SaveImageRespStruct_handle_ret_code_set(long cPtr, SaveImageRespStruct saveImageRespStruct, int i);

    public static final native String SaveImageRespStruct_save_path_get(long cPtr, SaveImageRespStruct saveImageRespStruct);

    public static final native void SaveImageRespStruct_save_path_set(long cPtr, SaveImageRespStruct saveImageRespStruct, String str);

    public static final native void delete_SaveImageReqStruct(long cPtr);

    public static final native void delete_SaveImageRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kSaveImage_get();

    public static final native long new_SaveImageReqStruct();

    public static final native long new_SaveImageRespStruct();

    static {
        // A failed load is swallowed, so the class still initialises and the first native call
        // fails with a link error instead.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 250381).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SaveImageModuleJNI() {
        // The patch result is not used here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250382).a) {
        }
    }

    /**
     * The Runnable runs once obj becomes phantom-reachable; it must not hold obj, or obj is never
     * collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 250380).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
