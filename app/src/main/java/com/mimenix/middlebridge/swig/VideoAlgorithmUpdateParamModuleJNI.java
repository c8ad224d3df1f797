/*
 * Declares the native entry points that read and write each field of a native
 * VideoAlgorithmUpdateParam object, and that create it, delete it and convert its pointer to the
 * base type. Every field accessor takes the raw native address first and the Java wrapper second.
 * The library loaded in the static block must be present before any of them can run. Nested
 * parameter fields cross as raw long addresses, while flags, times and strings cross as Java
 * booleans, longs and Strings. The registerCleaner helper ties a cleanup action to a Java object's
 * reachability, so native memory can be freed when the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * All members are static and the class holds no per-instance state; it only groups the native
 * bindings and the helper below.
 */
public class VideoAlgorithmUpdateParamModuleJNI {
    /**
     * Checked by registerCleaner, the constructor and the static block. When it is non-null and
     * PatchProxy.a reports its result flag as set, the normal body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect = null;

    /**
     * Converts a VideoAlgorithmUpdateParam address into an address for its native base type, so a
     * base-class wrapper can be built from it.
     */
    public static final native long VideoAlgorithmUpdateParam_SWIGUpcast(long cPtr);

    /**
     * Returns the nested background param as a native address rather than a Java object, so any
     * wrapper must be built on the Java side. The wrapper argument is a JNI local reference, so it
     * stays reachable for the length of the call.
     */
    public static final native long VideoAlgorithmUpdateParam_ai_background_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    /**
     * Each nested param such as this one has a paired boolean on flag with its own getter and
     * setter, stored as a native field separate from the param itself.
     */
    public static final native boolean VideoAlgorithmUpdateParam_ai_background_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_ai_background_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native boolean VideoAlgorithmUpdateParam_ai_background_param_ratio_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_ai_background_param_ratio_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    /**
     * Setters for nested params take the source both as a native address and as its Java wrapper,
     * in the same pairing as the accessors.
     */
    public static final native void VideoAlgorithmUpdateParam_ai_background_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, AiBackgroundParam aiBackgroundParam);

    /**
     * The algorithm field is read as the native address of an AlgorithmWrap value, like the other
     * struct-valued fields.
     */
    public static final native long VideoAlgorithmUpdateParam_algorithm_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_algorithm_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, AlgorithmWrap algorithmWrap);

    public static final native boolean VideoAlgorithmUpdateParam_bOn_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_bOn_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    /**
     * Clip start and duration cross as plain Java longs holding the values themselves, unlike the
     * struct getters, whose longs are addresses.
     */
    public static final native long VideoAlgorithmUpdateParam_clip_time_duration_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_clip_time_duration_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long value);

    public static final native boolean VideoAlgorithmUpdateParam_clip_time_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_clip_time_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native long VideoAlgorithmUpdateParam_clip_time_start_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_clip_time_start_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long value);

    public static final native long VideoAlgorithmUpdateParam_complement_frame_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_complement_frame_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_complement_frame_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_complement_frame_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, ComplementFrameParam complementFrameParam);

    public static final native long VideoAlgorithmUpdateParam_gameplay_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_gameplay_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_gameplay_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_gameplay_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, GameplayCommonParam gameplayCommonParam);

    public static final native long VideoAlgorithmUpdateParam_motion_blur_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_motion_blur_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_motion_blur_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_motion_blur_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, MotionBlurParam motionBlurParam);

    public static final native long VideoAlgorithmUpdateParam_mouth_shape_driver_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_mouth_shape_driver_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_mouth_shape_driver_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_mouth_shape_driver_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, MouthShapeDriverParam mouthShapeDriverParam);

    /**
     * A lone boolean field with no nested param and no separate on flag.
     */
    public static final native boolean VideoAlgorithmUpdateParam_need_update_material_info_inner_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_need_update_material_info_inner_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    /**
     * The path crosses as a Java String in both directions, and it has its own on flag just as the
     * nested params do.
     */
    public static final native String VideoAlgorithmUpdateParam_path_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_path_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_path_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_path_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, String str);

    public static final native long VideoAlgorithmUpdateParam_quality_enhance_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_quality_enhance_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_quality_enhance_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_quality_enhance_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, QualityEnhanceParam qualityEnhanceParam);

    /**
     * reset_matting_param has only an on flag here, with no param getter or setter.
     */
    public static final native boolean VideoAlgorithmUpdateParam_reset_matting_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_reset_matting_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    /**
     * The segment id is a plain String field with no on flag.
     */
    public static final native String VideoAlgorithmUpdateParam_seg_id_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_seg_id_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, String str);

    public static final native long VideoAlgorithmUpdateParam_smart_complement_frame_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_smart_complement_frame_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_smart_complement_frame_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_smart_complement_frame_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, SmartComplementFrameParam smartComplementFrameParam);

    public static final native long VideoAlgorithmUpdateParam_super_resolution_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_super_resolution_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_super_resolution_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_super_resolution_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, SuperResolutionParam superResolutionParam);

    public static final native long VideoAlgorithmUpdateParam_video_deflicker_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_video_deflicker_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_video_deflicker_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_video_deflicker_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, VideoDeflickerParam videoDeflickerParam);

    public static final native long VideoAlgorithmUpdateParam_video_noise_reduction_param_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native boolean VideoAlgorithmUpdateParam_video_noise_reduction_param_on_get(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam);

    public static final native void VideoAlgorithmUpdateParam_video_noise_reduction_param_on_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, boolean value);

    public static final native void VideoAlgorithmUpdateParam_video_noise_reduction_param_set(long cPtr, VideoAlgorithmUpdateParam videoAlgorithmUpdateParam, long valuePtr, VideoNoiseReductionParam videoNoiseReductionParam);

    /**
     * Frees the native object at the given address. The caller must pass an address it owns and
     * must not use that address afterwards.
     */
    public static final native void delete_VideoAlgorithmUpdateParam(long cPtr);

    /**
     * Allocates a new native object and returns its address, which the caller then owns and must
     * later pass to delete_VideoAlgorithmUpdateParam.
     */
    public static final native long new_VideoAlgorithmUpdateParam();

    /**
     * Links runnable to obj through sun.misc.Cleaner, so runnable runs once after obj becomes
     * phantom reachable. Runnable must not refer back to obj, or obj never becomes unreachable and
     * the action never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        // When a redirect is installed and reports its flag, no cleaner is registered at all.
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 288078).a) {
            return;
        }
        // The returned Cleaner is dropped because sun.misc.Cleaner keeps its registered instances
        // reachable until they run, so it need not be stored.
        Cleaner.create(obj, runnable);
    }

    /**
     * The constructor only performs the redirect check and sets up no state.
     */
    public VideoAlgorithmUpdateParamModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 288080).a) {
        }
    }

    static {
        // The library is loaded when the class is first initialized, which happens before any of
        // its static native methods can be called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 288079).a) {
            try {
                // A load failure is swallowed here, so it surfaces instead as an
                // UnsatisfiedLinkError from the first native method that is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
