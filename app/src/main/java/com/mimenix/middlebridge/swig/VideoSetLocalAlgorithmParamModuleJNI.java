/*
 * Declares the native entry points that create, free, upcast and read or write each field of a
 * native VideoSetLocalAlgorithmParam through a raw long pointer. Every accessor takes the target's
 * pointer together with its Java wrapper; setters for struct-valued fields also take the value's
 * pointer and wrapper, while path and seg_id cross the boundary as Java strings. The static
 * initializer loads the middle-bridge library that these natives bind to, and registerCleaner ties
 * a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoSetLocalAlgorithmParamModuleJNI {
    /**
     * While this stays null, every guard in this class falls through to the normal body; when set,
     * a call whose proxy result has its flag a set skips that body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unlike the request structs, which use a smart-pointer upcast, this struct is upcast with a
     * plain pointer conversion.
     */
    public static final native long VideoSetLocalAlgorithmParam_SWIGUpcast(long cPtr);

    /**
     * Struct-valued getters return a bare native pointer rather than a Java object, so the caller
     * has to build its own wrapper around the result.
     */
    public static final native long VideoSetLocalAlgorithmParam_ai_background_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    /**
     * Passing the Java wrappers alongside the pointers keeps both objects reachable for the length
     * of the native call, so a Cleaner registered on either cannot free its pointer mid-call.
     */
    public static final native void VideoSetLocalAlgorithmParam_ai_background_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, AiBackgroundParam aiBackgroundParam);

    public static final native long VideoSetLocalAlgorithmParam_ai_expression_driven_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    /**
     * The expression-driven field and the motion-driven field at the next pair share one value
     * type, ExpressionMotionDrivenParam.
     */
    public static final native void VideoSetLocalAlgorithmParam_ai_expression_driven_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native long VideoSetLocalAlgorithmParam_ai_motion_driven_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_ai_motion_driven_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native long VideoSetLocalAlgorithmParam_algorithms_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    /**
     * The algorithms field is a whole vector, passed as the pointer and wrapper of a
     * VectorOfAlgorithmWrap.
     */
    public static final native void VideoSetLocalAlgorithmParam_algorithms_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, VectorOfAlgorithmWrap vectorOfAlgorithmWrap);

    public static final native long VideoSetLocalAlgorithmParam_complement_frame_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_complement_frame_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, ComplementFrameParam complementFrameParam);

    public static final native long VideoSetLocalAlgorithmParam_gameplay_list_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    /**
     * The gameplay list is likewise a vector, of VectorOfGameplayCommonParam.
     */
    public static final native void VideoSetLocalAlgorithmParam_gameplay_list_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, VectorOfGameplayCommonParam vectorOfGameplayCommonParam);

    public static final native long VideoSetLocalAlgorithmParam_image_interpretation_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_image_interpretation_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, ImageInterpretationParam imageInterpretationParam);

    public static final native long VideoSetLocalAlgorithmParam_motion_blur_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_motion_blur_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, MotionBlurParam motionBlurParam);

    public static final native long VideoSetLocalAlgorithmParam_mouth_shape_driver_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_mouth_shape_driver_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, MouthShapeDriverParam mouthShapeDriverParam);

    /**
     * String fields are returned as Java String objects, not as pointers, so there is nothing for
     * the caller to wrap or free.
     */
    public static final native String VideoSetLocalAlgorithmParam_path_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    /**
     * The new path arrives as a Java String and is converted on the native side.
     */
    public static final native void VideoSetLocalAlgorithmParam_path_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, String value);

    public static final native long VideoSetLocalAlgorithmParam_quality_enhance_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_quality_enhance_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, QualityEnhanceParam qualityEnhanceParam);

    /**
     * seg_id uses the same String-based get and set pair as path.
     */
    public static final native String VideoSetLocalAlgorithmParam_seg_id_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_seg_id_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, String value);

    public static final native long VideoSetLocalAlgorithmParam_smart_complement_frame_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_smart_complement_frame_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, SmartComplementFrameParam smartComplementFrameParam);

    public static final native long VideoSetLocalAlgorithmParam_super_resolution_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_super_resolution_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, SuperResolutionParam superResolutionParam);

    public static final native long VideoSetLocalAlgorithmParam_time_range_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_time_range_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, TimeRangeParam timeRangeParam);

    public static final native long VideoSetLocalAlgorithmParam_video_deflicker_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_video_deflicker_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, VideoDeflickerParam videoDeflickerParam);

    public static final native long VideoSetLocalAlgorithmParam_video_noise_reduction_param_get(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam);

    public static final native void VideoSetLocalAlgorithmParam_video_noise_reduction_param_set(long cPtr, VideoSetLocalAlgorithmParam videoSetLocalAlgorithmParam, long valuePtr, VideoNoiseReductionParam videoNoiseReductionParam);

    /**
     * Frees the native struct behind cPtr; an owning wrapper must reach this at most once per
     * pointer.
     */
    public static final native void delete_VideoSetLocalAlgorithmParam(long cPtr);

    /**
     * Allocates a fresh native struct and returns its pointer; the caller becomes responsible for
     * passing it to the delete function above.
     */
    public static final native long new_VideoSetLocalAlgorithmParam();

    /**
     * No instance state exists; the constructor holds only the patch guard and the class is used
     * through its static methods.
     */
    public VideoSetLocalAlgorithmParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289812).a) {
        }
    }

    static {
        // The static field is read once into a local so the null check and the proxy call see the
        // same value.
        ChangeQuickRedirect changeQuickRedirect = VideoSetLocalAlgorithmParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289811).a) {
            try {
                // A load failure is caught and ignored here, so class initialization still
                // completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable must
     * not hold a strong reference back to obj or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VideoSetLocalAlgorithmParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289810).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
