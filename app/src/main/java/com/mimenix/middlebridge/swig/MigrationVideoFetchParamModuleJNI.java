/*
 * Declares the native entry points in the middle-bridge library for four native records: the video
 * resource fetch param, request, response and result. Each record is reached through a raw address
 * held in a long, passed alongside its Java wrapper. Every field has a get and a set. The new_
 * functions hand out an address, the fields are read and written through that address, and the
 * matching delete_ takes it back. The static initializer loads the library when the class is first
 * used. registerCleaner lets a wrapper attach a deletion task that runs after the wrapper itself
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MigrationVideoFetchParamModuleJNI {
    /**
     * Stays null unless assigned from outside. When it is non-null, each guarded body below runs
     * only if the PatchProxy result's a flag is false; otherwise the method returns without doing
     * its work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Accessors take the native address first and the wrapper second. Passing the wrapper as well
     * keeps it strongly reachable for the length of the call, so its registered cleanup cannot
     * free the address mid-call.
     */
    public static final native String VideoResourceFetchParam_draft_material_id_get(long cPtr, VideoResourceFetchParam videoResourceFetchParam);

    public static final native void VideoResourceFetchParam_draft_material_id_set(long cPtr, VideoResourceFetchParam videoResourceFetchParam, String value);

    public static final native String VideoResourceFetchParam_material_id_get(long cPtr, VideoResourceFetchParam videoResourceFetchParam);

    public static final native void VideoResourceFetchParam_material_id_set(long cPtr, VideoResourceFetchParam videoResourceFetchParam, String value);

    public static final native String VideoResourceFetchParam_material_url_get(long cPtr, VideoResourceFetchParam videoResourceFetchParam);

    public static final native void VideoResourceFetchParam_material_url_set(long cPtr, VideoResourceFetchParam videoResourceFetchParam, String value);

    public static final native String VideoResourceFetchParam_path_get(long cPtr, VideoResourceFetchParam videoResourceFetchParam);

    public static final native void VideoResourceFetchParam_path_set(long cPtr, VideoResourceFetchParam videoResourceFetchParam, String value);

    public static final native long VideoResourceFetchParam_source_duration_get(long cPtr, VideoResourceFetchParam videoResourceFetchParam);

    public static final native void VideoResourceFetchParam_source_duration_set(long cPtr, VideoResourceFetchParam videoResourceFetchParam, long value);

    public static final native int VideoResourceFetchParam_source_platform_get(long cPtr, VideoResourceFetchParam videoResourceFetchParam);

    public static final native void VideoResourceFetchParam_source_platform_set(long cPtr, VideoResourceFetchParam videoResourceFetchParam, int value);

    public static final native long VideoResourceFetchParam_source_start_time_get(long cPtr, VideoResourceFetchParam videoResourceFetchParam);

    public static final native void VideoResourceFetchParam_source_start_time_set(long cPtr, VideoResourceFetchParam videoResourceFetchParam, long value);

    public static final native int VideoResourceFetchParam_type_get(long cPtr, VideoResourceFetchParam videoResourceFetchParam);

    public static final native void VideoResourceFetchParam_type_set(long cPtr, VideoResourceFetchParam videoResourceFetchParam, int value);

    /**
     * inputs comes back as a bare long rather than a Java object, so the caller receives an
     * address that it has to wrap itself before use.
     */
    public static final native long VideoResourceFetchReq_inputs_get(long cPtr, VideoResourceFetchReq videoResourceFetchReq);

    public static final native void VideoResourceFetchReq_inputs_set(long cPtr, VideoResourceFetchReq videoResourceFetchReq, long value);

    public static final native String VideoResourceFetchReq_workspace_get(long cPtr, VideoResourceFetchReq videoResourceFetchReq);

    public static final native void VideoResourceFetchReq_workspace_set(long cPtr, VideoResourceFetchReq videoResourceFetchReq, String value);

    public static final native int VideoResourceFetchResp_err_code_get(long cPtr, VideoResourceFetchResp videoResourceFetchResp);

    public static final native void VideoResourceFetchResp_err_code_set(long cPtr, VideoResourceFetchResp videoResourceFetchResp, int value);

    public static final native String VideoResourceFetchResp_err_msg_get(long cPtr, VideoResourceFetchResp videoResourceFetchResp);

    public static final native void VideoResourceFetchResp_err_msg_set(long cPtr, VideoResourceFetchResp videoResourceFetchResp, String value);

    /**
     * result, like the request's inputs, crosses as a bare long address instead of a
     * VideoResourceFetchResult wrapper. The caller must wrap it, and must not delete it unless it
     * owns it.
     */
    public static final native long VideoResourceFetchResp_result_get(long cPtr, VideoResourceFetchResp videoResourceFetchResp);

    public static final native void VideoResourceFetchResp_result_set(long cPtr, VideoResourceFetchResp videoResourceFetchResp, long value);

    public static final native int VideoResourceFetchResp_state_get(long cPtr, VideoResourceFetchResp videoResourceFetchResp);

    public static final native void VideoResourceFetchResp_state_set(long cPtr, VideoResourceFetchResp videoResourceFetchResp, int value);

    public static final native int VideoResourceFetchResp_sub_err_code_get(long cPtr, VideoResourceFetchResp videoResourceFetchResp);

    public static final native void VideoResourceFetchResp_sub_err_code_set(long cPtr, VideoResourceFetchResp videoResourceFetchResp, int value);

    public static final native String VideoResourceFetchResp_sub_err_msg_get(long cPtr, VideoResourceFetchResp videoResourceFetchResp);

    public static final native void VideoResourceFetchResp_sub_err_msg_set(long cPtr, VideoResourceFetchResp videoResourceFetchResp, String value);

    public static final native String VideoResourceFetchResult_draft_material_id_get(long cPtr, VideoResourceFetchResult videoResourceFetchResult);

    public static final native void VideoResourceFetchResult_draft_material_id_set(long cPtr, VideoResourceFetchResult videoResourceFetchResult, String value);

    public static final native String VideoResourceFetchResult_material_id_get(long cPtr, VideoResourceFetchResult videoResourceFetchResult);

    public static final native void VideoResourceFetchResult_material_id_set(long cPtr, VideoResourceFetchResult videoResourceFetchResult, String value);

    public static final native String VideoResourceFetchResult_material_url_get(long cPtr, VideoResourceFetchResult videoResourceFetchResult);

    public static final native void VideoResourceFetchResult_material_url_set(long cPtr, VideoResourceFetchResult videoResourceFetchResult, String value);

    public static final native String VideoResourceFetchResult_path_get(long cPtr, VideoResourceFetchResult videoResourceFetchResult);

    public static final native void VideoResourceFetchResult_path_set(long cPtr, VideoResourceFetchResult videoResourceFetchResult, String value);

    public static final native long VideoResourceFetchResult_source_duration_get(long cPtr, VideoResourceFetchResult videoResourceFetchResult);

    public static final native void VideoResourceFetchResult_source_duration_set(long cPtr, VideoResourceFetchResult videoResourceFetchResult, long value);

    public static final native long VideoResourceFetchResult_source_start_time_get(long cPtr, VideoResourceFetchResult videoResourceFetchResult);

    public static final native void VideoResourceFetchResult_source_start_time_set(long cPtr, VideoResourceFetchResult videoResourceFetchResult, long value);

    /**
     * Each delete_ takes only the address, so nothing on this side rejects 0 or an address that
     * was already deleted. The wrappers in this package avoid both by zeroing their copy of the
     * address after deleting.
     */
    public static final native void delete_VideoResourceFetchParam(long cPtr);

    public static final native void delete_VideoResourceFetchReq(long cPtr);

    public static final native void delete_VideoResourceFetchResp(long cPtr);

    public static final native void delete_VideoResourceFetchResult(long cPtr);

    /**
     * Each returns the address of a new native record, which the caller owns until it passes that
     * address to the matching delete_.
     */
    public static final native long new_VideoResourceFetchParam();

    public static final native long new_VideoResourceFetchReq();

    public static final native long new_VideoResourceFetchResp();

    public static final native long new_VideoResourceFetchResult();

    static {
        // Load the native bridge unless a hotfix patch takes over this initializer
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234405).a) {
            // An UnsatisfiedLinkError is swallowed, so loading this class still succeeds without
            // the library. The failure only shows when a native method here is first called, which
            // then throws its own UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The class is used only through its static members; constructing it does nothing beyond the
     * guard check.
     */
    public MigrationVideoFetchParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 234406).a) {
        }
    }

    /**
     * Ties runnable to obj through sun.misc.Cleaner. The runnable then runs at most once, on the
     * reference-handler thread, after obj becomes phantom-reachable. The returned Cleaner is
     * discarded, so it cannot be triggered early from here. The runnable must not refer to obj, or
     * obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 234404).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
