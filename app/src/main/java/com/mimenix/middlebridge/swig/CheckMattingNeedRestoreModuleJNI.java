/*
 * Declares the native bindings behind the matting-restore check: a set and get pair for each
 * request field, a boolean result pair on the response, and create, upcast and delete calls that
 * the wrapper classes use to manage both objects. Each field accessor takes the raw pointer
 * together with its Java wrapper. kCheckMattingNeedRestore_get takes no pointer and returns a
 * String. The static initializer loads middle-bridge before any of these natives is bound, and
 * SWIG_addCleaner attaches a release Runnable to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CheckMattingNeedRestoreModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public CheckMattingNeedRestoreModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201048).a) {
        }
    }

    /**
     * Each field has a set and a get with the same Java type, for example video_path as a String
     * in both directions.
     */
    public static final native void CheckMattingNeedRestoreReqStruct_video_path_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, String value);

    public static final native String CheckMattingNeedRestoreReqStruct_video_path_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    /**
     * segment_id, workspace, custom_matting_id and config_path are also String fields, accessed
     * like video_path.
     */
    public static final native void CheckMattingNeedRestoreReqStruct_segment_id_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, String value);

    public static final native String CheckMattingNeedRestoreReqStruct_segment_id_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    /**
     * trim_in and trim_out cross as Java long values, and these declarations apply no range or
     * ordering check between them.
     */
    public static final native void CheckMattingNeedRestoreReqStruct_trim_in_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, long value);

    public static final native long CheckMattingNeedRestoreReqStruct_trim_in_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    public static final native void CheckMattingNeedRestoreReqStruct_trim_out_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, long value);

    public static final native long CheckMattingNeedRestoreReqStruct_trim_out_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    public static final native void CheckMattingNeedRestoreReqStruct_workspace_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, String value);

    public static final native String CheckMattingNeedRestoreReqStruct_workspace_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    /**
     * The video and photo flags are two separate boolean fields, each with its own set and get.
     */
    public static final native void CheckMattingNeedRestoreReqStruct_video_new_use_model_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, boolean value);

    public static final native boolean CheckMattingNeedRestoreReqStruct_video_new_use_model_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    public static final native void CheckMattingNeedRestoreReqStruct_photo_new_use_model_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, boolean value);

    public static final native boolean CheckMattingNeedRestoreReqStruct_photo_new_use_model_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    public static final native void CheckMattingNeedRestoreReqStruct_custom_matting_id_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, String value);

    public static final native String CheckMattingNeedRestoreReqStruct_custom_matting_id_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    public static final native void CheckMattingNeedRestoreReqStruct_config_path_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, String value);

    public static final native String CheckMattingNeedRestoreReqStruct_config_path_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    /**
     * matting_type crosses as a plain int with no enum mapping in these declarations.
     */
    public static final native void CheckMattingNeedRestoreReqStruct_matting_type_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, int value);

    public static final native int CheckMattingNeedRestoreReqStruct_matting_type_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    /**
     * interactive_time is a long field, accessed the same way as the trim values.
     */
    public static final native void CheckMattingNeedRestoreReqStruct_interactive_time_set(long cPtr, CheckMattingNeedRestoreReqStruct struct, long value);

    public static final native long CheckMattingNeedRestoreReqStruct_interactive_time_get(long cPtr, CheckMattingNeedRestoreReqStruct struct);

    /**
     * Its result is what CheckMattingNeedRestoreReqStruct passes to the ReqStruct constructor,
     * while the wrapper keeps the original pointer.
     */
    public static final native long CheckMattingNeedRestoreReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes only the pointer, so the wrappers' static deleteNative and cleanup Runnables can call
     * it without holding a wrapper.
     */
    public static final native void delete_CheckMattingNeedRestoreReqStruct(long cPtr);

    public static final native long CheckMattingNeedRestoreRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CheckMattingNeedRestoreRespStruct(long cPtr);

    /**
     * result is the only response field declared here.
     */
    public static final native void CheckMattingNeedRestoreRespStruct_result_set(long cPtr, CheckMattingNeedRestoreRespStruct struct, boolean value);

    public static final native boolean CheckMattingNeedRestoreRespStruct_result_get(long cPtr, CheckMattingNeedRestoreRespStruct struct);

    /**
     * The no-argument wrapper constructors take the pointer returned here and mark it as owned.
     */
    public static final native long new_CheckMattingNeedRestoreReqStruct();

    public static final native long new_CheckMattingNeedRestoreRespStruct();

    /**
     * Needs no object pointer, so it can be called before any request or response exists.
     */
    public static final native String kCheckMattingNeedRestore_get();

    public static void SWIG_addCleaner(Object owner, Runnable cleaner) {
        if (patchRedirect == null || !PatchProxy.a(owner, cleaner, null, patchRedirect, true, 201046).a) {
            // The Runnable runs once, after owner becomes phantom-reachable; the created Cleaner
            // stays registered without being stored here.
            Cleaner.create(owner, cleaner);
        }

    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 201047).a) {
            try {
                // A failed load is swallowed, so the class initializes anyway and the first native
                // call throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
