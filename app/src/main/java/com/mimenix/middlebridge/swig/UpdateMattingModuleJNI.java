/*
 * Declares the native entry points for a request/response pair. The request has string, long, int
 * and boolean fields, each reached through a get/set pair, and the response has a single boolean
 * result. Every accessor takes the raw struct pointer plus the Java wrapper that holds it. The
 * static initializer loads the library behind these natives, and registerCleaner attaches native
 * cleanup to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMattingModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts a request pointer into a pointer for its base type. The request wrapper's
     * constructor passes the converted pointer to its superclass and keeps the original for
     * itself.
     */
    public static final native long UpdateMattingReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * The wrapper is passed alongside its pointer, which keeps the wrapper referenced for the
     * whole native call. Its Cleaner therefore cannot free the struct while the call is running.
     */
    public static final native String UpdateMattingReqStruct_config_path_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_config_path_set(long j, UpdateMattingReqStruct updateMattingReqStruct, String str);

    public static final native String UpdateMattingReqStruct_custom_matting_id_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_custom_matting_id_set(long j, UpdateMattingReqStruct updateMattingReqStruct, String str);

    /**
     * interactive_time, trim_in and trim_out are read and written as 64-bit Java long values.
     */
    public static final native long UpdateMattingReqStruct_interactive_time_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_interactive_time_set(long j, UpdateMattingReqStruct updateMattingReqStruct, long j2);

    public static final native int UpdateMattingReqStruct_matting_type_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_matting_type_set(long j, UpdateMattingReqStruct updateMattingReqStruct, int i);

    public static final native boolean UpdateMattingReqStruct_photo_new_use_model_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_photo_new_use_model_set(long j, UpdateMattingReqStruct updateMattingReqStruct, boolean z);

    public static final native String UpdateMattingReqStruct_segment_id_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_segment_id_set(long j, UpdateMattingReqStruct updateMattingReqStruct, String str);

    public static final native long UpdateMattingReqStruct_trim_in_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_trim_in_set(long j, UpdateMattingReqStruct updateMattingReqStruct, long j2);

    public static final native long UpdateMattingReqStruct_trim_out_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_trim_out_set(long j, UpdateMattingReqStruct updateMattingReqStruct, long j2);

    public static final native boolean UpdateMattingReqStruct_video_new_use_model_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_video_new_use_model_set(long j, UpdateMattingReqStruct updateMattingReqStruct, boolean z);

    public static final native String UpdateMattingReqStruct_video_path_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_video_path_set(long j, UpdateMattingReqStruct updateMattingReqStruct, String str);

    public static final native String UpdateMattingReqStruct_workspace_get(long j, UpdateMattingReqStruct updateMattingReqStruct);

    public static final native void UpdateMattingReqStruct_workspace_set(long j, UpdateMattingReqStruct updateMattingReqStruct, String str);

    public static final native long UpdateMattingRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * This is the response's only field accessor pair, for its boolean result.
     */
    public static final native boolean UpdateMattingRespStruct_result_get(long j, UpdateMattingRespStruct updateMattingRespStruct);

    public static final native void UpdateMattingRespStruct_result_set(long j, UpdateMattingRespStruct updateMattingRespStruct, boolean z);

    public static final native void delete_UpdateMattingReqStruct(long j);

    public static final native void delete_UpdateMattingRespStruct(long j);

    /**
     * Returns a string constant defined in the native library.
     */
    public static final native String kUpdateMatting_get();

    /**
     * Allocates a fresh native struct and returns its pointer. The matching wrapper's no-argument
     * constructor takes ownership of that pointer.
     */
    public static final native long new_UpdateMattingReqStruct();

    public static final native long new_UpdateMattingRespStruct();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 271051).a) {
            try {
                // A load failure is swallowed, so class initialization completes. A native method
                // that stays unlinked throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 271050).a) {
            // The runnable passed here must not hold obj, otherwise obj stays reachable and the
            // cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateMattingModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 271052).a) {
        }
    }
}
