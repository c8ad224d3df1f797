/*
 * Declares the native entry points for one record type with many numeric settings: a getter and a
 * setter per field, plus an upcast, a constructor and a destructor, each keyed by a raw long
 * address. Callers pass that address first and the Java wrapper it belongs to second. The address
 * must be live and non-zero, because these declarations add no checks of their own. The static
 * initializer loads the middle-bridge library, and register hands an object and a cleanup task to
 * sun.misc.Cleaner so the task can free native memory after the object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Every member that does work is static, so an instance carries no state and the public
 * constructor only performs a guard check.
 */
public class VideoKeyframePropertiesParamModuleJNI {
    /**
     * Read by the static initializer, the constructor and register. While it is null every guard
     * passes and the normal body runs; once it is set, a body runs only when the a field of
     * PatchProxy.a's result is false.
     */
    public static ChangeQuickRedirect redirect;

    /**
     * Returns the address to use for the record's base type. A subclass wrapper hands this value,
     * not the original address, to its superclass constructor, as VideoLoudnessPairParam does with
     * its own upcast.
     */
    public static final native long VideoKeyframePropertiesParam_SWIGUpcast(long cPtr);

    /**
     * Scalar fields such as alpha and white_value follow this get/set shape: first the native
     * address that is read or written, then its Java wrapper, and the value itself as a double.
     */
    public static final native double VideoKeyframePropertiesParam_alpha_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    /**
     * The setter writes to the native object and keeps nothing on the Java side, so the matching
     * getter with the same address reads whatever the native field now holds.
     */
    public static final native void VideoKeyframePropertiesParam_alpha_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_black_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_black_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_brightness_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_brightness_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_chroma_intensity_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_chroma_intensity_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_chroma_shadow_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_chroma_shadow_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_clear_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_clear_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_contrast_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_contrast_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_effect_adjust_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_effect_adjust_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_fade_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_fade_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    /**
     * figure_slim, figure_stretch and figure_zoom are struct-valued: the getter returns a long
     * address instead of a Java object, and the caller has to turn it into a wrapper.
     */
    public static final native long VideoKeyframePropertiesParam_figure_slim_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    /**
     * The setter receives the new value as two arguments, its native address and its
     * VideoFigureSlim wrapper, in the same way the record itself is passed as address plus
     * wrapper.
     */
    public static final native void VideoKeyframePropertiesParam_figure_slim_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, long valuePtr, VideoFigureSlim videoFigureSlim);

    public static final native long VideoKeyframePropertiesParam_figure_stretch_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_figure_stretch_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, long valuePtr, VideoFigureStretch videoFigureStretch);

    public static final native long VideoKeyframePropertiesParam_figure_zoom_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_figure_zoom_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, long valuePtr, VideoFigureZoom videoFigureZoom);

    public static final native double VideoKeyframePropertiesParam_filter_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_filter_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    /**
     * flags is plain data even though it crosses as long. Its setter takes the value with no
     * wrapper argument, unlike the struct fields, where the long is an address.
     */
    public static final native long VideoKeyframePropertiesParam_flags_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_flags_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, long value);

    /**
     * graph, mask_config, position and scale use the same address-plus-wrapper pattern as
     * figure_slim, with GraphParam, VideoMaskParam, TransformParam and ScaleParam as the setter
     * wrappers.
     */
    public static final native long VideoKeyframePropertiesParam_graph_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_graph_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, long valuePtr, GraphParam graphParam);

    public static final native double VideoKeyframePropertiesParam_highlight_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_highlight_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_last_volume_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_last_volume_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_light_sensation_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_light_sensation_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_log_color_wheels_intensity_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_log_color_wheels_intensity_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_lut_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_lut_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native long VideoKeyframePropertiesParam_mask_config_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_mask_config_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, long valuePtr, VideoMaskParam videoMaskParam);

    /**
     * paramIndex, parameterIndex and portIndex are the only fields here that cross as Java int,
     * and all three keep the same address-then-wrapper argument order.
     */
    public static final native int VideoKeyframePropertiesParam_paramIndex_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_paramIndex_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, int value);

    public static final native int VideoKeyframePropertiesParam_parameterIndex_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_parameterIndex_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, int value);

    public static final native double VideoKeyframePropertiesParam_particle_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_particle_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native int VideoKeyframePropertiesParam_portIndex_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_portIndex_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, int value);

    public static final native long VideoKeyframePropertiesParam_position_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_position_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, long valuePtr, TransformParam transformParam);

    public static final native double VideoKeyframePropertiesParam_primary_color_wheels_intensity_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_primary_color_wheels_intensity_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    /**
     * rotation is a scalar double like the colour values, not a struct such as position or scale.
     */
    public static final native double VideoKeyframePropertiesParam_rotation_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_rotation_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_saturation_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_saturation_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native long VideoKeyframePropertiesParam_scale_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_scale_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, long valuePtr, ScaleParam scaleParam);

    public static final native double VideoKeyframePropertiesParam_shadow_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_shadow_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_sharpen_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_sharpen_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_smart_color_adjust_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_smart_color_adjust_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_temperature_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_temperature_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_tone_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_tone_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_vignetting_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_vignetting_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_volume_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_volume_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    public static final native double VideoKeyframePropertiesParam_white_value_get(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam);

    public static final native void VideoKeyframePropertiesParam_white_value_set(long cPtr, VideoKeyframePropertiesParam videoKeyframePropertiesParam, double value);

    /**
     * Releases the native record at cPtr. Afterwards that address must not reach any getter or
     * setter here, and a wrapper that owns the record should call this exactly once.
     */
    public static final native void delete_VideoKeyframePropertiesParam(long cPtr);

    /**
     * Allocates a native record and returns its address. Whoever takes this address as owned
     * becomes responsible for the single matching delete_VideoKeyframePropertiesParam call.
     */
    public static final native long new_VideoKeyframePropertiesParam();

    static {
        // With redirect at its default of null the guard passes, so the library is loaded while
        // the class initializes, before any native method here is first invoked.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 288681).a) {
            try {
                // System.loadLibrary maps the name to the platform file, libmiddle-bridge.so on
                // Android, and the native declarations above bind to it. An UnsatisfiedLinkError
                // is caught and dropped, so class initialization still succeeds and the error
                // surfaces on the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoKeyframePropertiesParamModuleJNI() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 288682).a) {
        }
    }

    /**
     * Hands obj and runnable to sun.misc.Cleaner.create, which runs runnable at most once after
     * obj becomes phantom-reachable. The runnable must hold no reference to obj; otherwise obj
     * never becomes unreachable and the task never runs. VideoLoudnessPairParam and
     * VideoLoudnessUnifyParam meet this with static nested tasks that store only an address and an
     * ownership flag.
     */
    public static void register(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 288680).a) {
            // The returned Cleaner is not kept, and that is enough, because the library holds
            // every created Cleaner in its own list until it has run.
            Cleaner.create(obj, runnable);
        }
    }
}
