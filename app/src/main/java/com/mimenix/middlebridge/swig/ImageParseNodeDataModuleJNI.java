/*
 * Declares native accessors for image-parse request and response structs. Each struct has get/set
 * pairs keyed by its raw pointer and Java object, plus new_ and delete_ for allocation, and upcast
 * calls for its superclass view. registerCleaner attaches a cleanup runnable through
 * sun.misc.Cleaner. This class loads no library itself, so its natives resolve only once a library
 * providing them is present in the process.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ImageParseNodeDataModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The runnable fires once obj is phantom-reachable, and must hold no reference to obj or obj
     * would never become so.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 223428).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Request-side accessors: string fields for the draft directory, local task id and parameter
     * JSON.
     */
    public static final native long ImageParseReq_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ImageParseReq_draft_dir_get(long cPtr, ImageParseReq imageParseReq);

    public static final native void ImageParseReq_draft_dir_set(long cPtr, ImageParseReq imageParseReq, String value);

    public static final native String ImageParseReq_local_task_id_get(long cPtr, ImageParseReq imageParseReq);

    public static final native void ImageParseReq_local_task_id_set(long cPtr, ImageParseReq imageParseReq, String value);

    public static final native String ImageParseReq_param_json_get(long cPtr, ImageParseReq imageParseReq);

    public static final native void ImageParseReq_param_json_set(long cPtr, ImageParseReq imageParseReq, String value);

    /**
     * Response-side accessors. images is a string vector passed on set as pointer plus wrapper,
     * and returned on get as a long.
     */
    public static final native long ImageParseResp_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ImageParseResp_attachment_get(long cPtr, ImageParseResp imageParseResp);

    public static final native void ImageParseResp_attachment_set(long cPtr, ImageParseResp imageParseResp, String value);

    public static final native long ImageParseResp_images_get(long cPtr, ImageParseResp imageParseResp);

    public static final native void ImageParseResp_images_set(long cPtr, ImageParseResp imageParseResp, long valuePtr, VectorOfString vectorOfString);

    public static final native boolean ImageParseResp_is_image_task_get(long cPtr, ImageParseResp imageParseResp);

    public static final native void ImageParseResp_is_image_task_set(long cPtr, ImageParseResp imageParseResp, boolean value);

    public static final native String ImageParseResp_payload_get(long cPtr, ImageParseResp imageParseResp);

    public static final native void ImageParseResp_payload_set(long cPtr, ImageParseResp imageParseResp, String value);

    public static final native String ImageParseResp_update_item_info_get(long cPtr, ImageParseResp imageParseResp);

    public static final native void ImageParseResp_update_item_info_set(long cPtr, ImageParseResp imageParseResp, String value);

    public static final native String ImageParseResp_upload_func_get(long cPtr, ImageParseResp imageParseResp);

    public static final native void ImageParseResp_upload_func_set(long cPtr, ImageParseResp imageParseResp, String value);

    /**
     * Each delete_ frees the struct at the given pointer. The Java wrappers call it only through
     * their ownership checks.
     */
    public static final native void delete_ImageParseReq(long cPtr);

    public static final native void delete_ImageParseResp(long cPtr);

    /**
     * Takes no struct pointer, so the String it returns does not depend on any instance.
     */
    public static final native String kImageParseNode_get();

    public static final native long new_ImageParseReq();

    public static final native long new_ImageParseResp();

    public ImageParseNodeDataModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 223429);
        }
    }
}
