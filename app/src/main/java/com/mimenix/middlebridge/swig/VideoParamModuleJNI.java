/*
 * Declares the JNI entry points that read and write each field of a native VideoParam record, and
 * that create and free such records. Every method is static, so the class holds no per-instance
 * state. Each field accessor takes a raw native address together with the Java wrapper for it, and
 * struct-valued fields move as raw addresses rather than wrapper objects. The static initializer
 * loads the middle-bridge library when the class is first initialized, and that must happen before
 * any native method here can resolve. registerCleaner lets wrapper classes tie the freeing of a
 * native object to the garbage collection of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Exposes only static members, so no instance is needed to call any of them, and an instance made
 * through the public constructor carries nothing.
 */
public class VideoParamModuleJNI {
    /**
     * Hook read at the top of the static initializer, the constructor and registerCleaner. While
     * it is null every body runs unchanged; when it is set, a dispatch that reports handled skips
     * the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a VideoParam address into the address of its native base type. The result is the
     * value a base-type wrapper should hold, and it need not equal cPtr.
     */
    public static final native long VideoParam_SWIGUpcast(long cPtr);

    /**
     * Getters and setters come in pairs, one pair per native field. Each takes the raw address
     * first and the wrapper second, so the wrapper stays reachable while native code uses the
     * address. cPtr is expected to be a live VideoParam address, because no check happens on the
     * Java side.
     */
    public static final native int VideoParam_aigc_type_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_aigc_type_set(long cPtr, VideoParam videoParam, int value);

    public static final native String VideoParam_category_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_category_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_category_name_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_category_name_set(long cPtr, VideoParam videoParam, String value);

    /**
     * Returns the raw address of the clip value instead of a wrapper. The caller therefore builds
     * the ClipParam wrapper and chooses its ownership, the way getParams does for VideoAddParam in
     * the request struct.
     */
    public static final native long VideoParam_clip_get(long cPtr, VideoParam videoParam);

    /**
     * Takes both the ClipParam address and its wrapper: native code reads the address, and the
     * wrapper rides along so it cannot be collected mid-call.
     */
    public static final native void VideoParam_clip_set(long cPtr, VideoParam videoParam, long clipParamPtr, ClipParam clipParam);

    public static final native boolean VideoParam_copy_background_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_copy_background_set(long cPtr, VideoParam videoParam, boolean value);

    public static final native long VideoParam_duration_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_duration_set(long cPtr, VideoParam videoParam, long value);

    public static final native String VideoParam_formula_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_formula_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native boolean VideoParam_has_audio_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_has_audio_set(long cPtr, VideoParam videoParam, boolean value);

    public static final native boolean VideoParam_is_ai_generated_content_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_is_ai_generated_content_set(long cPtr, VideoParam videoParam, boolean value);

    public static final native boolean VideoParam_is_copyright_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_is_copyright_set(long cPtr, VideoParam videoParam, boolean value);

    public static final native boolean VideoParam_is_loop_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_is_loop_set(long cPtr, VideoParam videoParam, boolean value);

    public static final native String VideoParam_live_photo_cover_path_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_live_photo_cover_path_set(long cPtr, VideoParam videoParam, String value);

    public static final native long VideoParam_live_photo_timestamp_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_live_photo_timestamp_set(long cPtr, VideoParam videoParam, long value);

    public static final native String VideoParam_local_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_local_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_local_material_from_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_local_material_from_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_local_material_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_local_material_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_material_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_material_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_material_name_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_material_name_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_material_url_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_material_url_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_media_path_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_media_path_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_origin_material_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_origin_material_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_path_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_path_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_payload_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_payload_id_set(long cPtr, VideoParam videoParam, String value);

    /**
     * Enum-like fields such as picture_from, source and type cross as plain int. Nothing on the
     * Java side limits the range, so any int value reaches native code.
     */
    public static final native int VideoParam_picture_from_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_picture_from_set(long cPtr, VideoParam videoParam, int value);

    public static final native String VideoParam_picture_set_category_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_picture_set_category_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_picture_set_category_name_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_picture_set_category_name_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_request_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_request_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_reverse_path_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_reverse_path_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_segment_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_segment_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native long VideoParam_size_get(long cPtr, VideoParam videoParam);

    /**
     * Uses the same address-plus-wrapper form as clip_set, here for the SizeParam value;
     * smart_match_info_set below follows it too.
     */
    public static final native void VideoParam_size_set(long cPtr, VideoParam videoParam, long sizeParamPtr, SizeParam sizeParam);

    public static final native long VideoParam_smart_match_info_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_smart_match_info_set(long cPtr, VideoParam videoParam, long smartMatchInfoParamPtr, SmartMatchInfoParam smartMatchInfoParam);

    public static final native long VideoParam_source_duration_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_source_duration_set(long cPtr, VideoParam videoParam, long value);

    /**
     * The source pair is split: source_set sits further down, after the source_platform pair.
     */
    public static final native int VideoParam_source_get(long cPtr, VideoParam videoParam);

    public static final native int VideoParam_source_platform_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_source_platform_set(long cPtr, VideoParam videoParam, int value);

    public static final native void VideoParam_source_set(long cPtr, VideoParam videoParam, int value);

    public static final native long VideoParam_source_start_time_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_source_start_time_set(long cPtr, VideoParam videoParam, long value);

    public static final native long VideoParam_start_time_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_start_time_set(long cPtr, VideoParam videoParam, long value);

    public static final native String VideoParam_team_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_team_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native String VideoParam_template_id_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_template_id_set(long cPtr, VideoParam videoParam, String value);

    public static final native int VideoParam_template_scene_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_template_scene_set(long cPtr, VideoParam videoParam, int value);

    public static final native int VideoParam_type_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_type_set(long cPtr, VideoParam videoParam, int value);

    public static final native boolean VideoParam_update_reverse_path_get(long cPtr, VideoParam videoParam);

    public static final native void VideoParam_update_reverse_path_set(long cPtr, VideoParam videoParam, boolean value);

    /**
     * Frees the native VideoParam at cPtr. It must run only for an address the caller owns, and
     * only once per address, so owners keep a flag and clear it when they delete.
     */
    public static final native void delete_VideoParam(long cPtr);

    /**
     * Allocates a native VideoParam and returns its address; whoever receives the address owns it
     * until delete_VideoParam runs on it.
     */
    public static final native long new_VideoParam();

    static {
        // Reads the hook into a local once, so the null test and the dispatch see the same value.
        ChangeQuickRedirect changeQuickRedirect = VideoParamModuleJNI.changeQuickRedirect;
        // Loads the library unless the hook reports the load handled. This has to finish before
        // any native method above is called; otherwise the JVM throws UnsatisfiedLinkError at that
        // call.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 289061).handled) {
            try {
                // A failed load is swallowed here, so the class still initializes and the failure
                // shows up later, on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Does nothing beyond an optional dispatch to the hook, and the dispatch result is ignored.
     */
    public VideoParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = VideoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 289062).handled) {
        }
    }

    // Frees the native object through the runnable once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VideoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(obj, runnable, null, changeQuickRedirect, true, 289060).handled) {
            // Cleaner runs the runnable at most once, on a JVM thread, after obj becomes
            // phantom-reachable. The runnable therefore must not hold a strong reference to obj,
            // or obj would stay reachable and the runnable would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
