/*
 * Declares the native entry points behind StickerMaterialParam: a getter and a setter for each
 * field of the native sticker material record, plus allocation, release and an upcast for the
 * wrapper's constructor. Each accessor takes the raw native pointer together with the Java wrapper
 * that owns it. The static initializer loads the middle-bridge library before any of these methods
 * is called. setupCleanup ties a release action to a wrapper's lifetime. Nested records such as
 * original_size, shadow_point and shape_param cross the boundary as long pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StickerMaterialParamModuleJNI {
    /**
     * Static hook checked by each guarded body in this class. While it is null, no PatchProxy.a
     * call happens and every body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Registers runnable with sun.misc.Cleaner, which runs it once obj becomes phantom-reachable.
     * The runnable must not reference obj, or obj stays reachable and the release never runs.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        // Registration happens only when the hook is null or the PatchProxy.a result has a false a
        // flag; otherwise obj gets no cleanup at all.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262645).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Reads aigc_type from the record at cPtr. The wrapper is passed beside its pointer so that,
     * held as a JNI local reference, it stays reachable and its cleaner cannot release the record
     * mid-call. No zero or freed pointer check happens on the Java side.
     */
    public static final native int StickerMaterialParam_aigc_type_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    /**
     * Setters mirror the getters: the same pointer-plus-wrapper pair, then the new value, with
     * int, double and boolean mapping straight to JNI primitives.
     */
    public static final native void StickerMaterialParam_aigc_type_set(long cPtr, StickerMaterialParam stickerMaterialParam, int value);

    public static final native double StickerMaterialParam_background_alpha_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_background_alpha_set(long cPtr, StickerMaterialParam stickerMaterialParam, double value);

    /**
     * String fields are read and written as java.lang.String, and the Java side passes the text
     * through unchecked.
     */
    public static final native String StickerMaterialParam_background_color_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_background_color_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native String StickerMaterialParam_border_color_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_border_color_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native int StickerMaterialParam_border_line_style_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_border_line_style_set(long cPtr, StickerMaterialParam stickerMaterialParam, int value);

    public static final native double StickerMaterialParam_border_width_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_border_width_set(long cPtr, StickerMaterialParam stickerMaterialParam, double value);

    public static final native String StickerMaterialParam_category_id_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_category_id_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native String StickerMaterialParam_category_name_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_category_name_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native int StickerMaterialParam_check_flag_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_check_flag_set(long cPtr, StickerMaterialParam stickerMaterialParam, int value);

    public static final native boolean StickerMaterialParam_cycle_setting_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_cycle_setting_set(long cPtr, StickerMaterialParam stickerMaterialParam, boolean value);

    public static final native String StickerMaterialParam_formula_id_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_formula_id_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native double StickerMaterialParam_global_alpha_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_global_alpha_set(long cPtr, StickerMaterialParam stickerMaterialParam, double value);

    public static final native boolean StickerMaterialParam_has_shadow_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_has_shadow_set(long cPtr, StickerMaterialParam stickerMaterialParam, boolean value);

    public static final native String StickerMaterialParam_icon_url_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_icon_url_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native String StickerMaterialParam_name_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_name_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    /**
     * Struct-valued fields such as original_size return a long native pointer instead of a Java
     * value, so reading the numbers requires wrapping it in a VectorOfDouble.
     */
    public static final native long StickerMaterialParam_original_size_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    /**
     * Struct setters take the source's native pointer plus its VectorOfDouble wrapper, which keeps
     * that wrapper referenced for the duration of the native call.
     */
    public static final native void StickerMaterialParam_original_size_set(long cPtr, StickerMaterialParam stickerMaterialParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native String StickerMaterialParam_path_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_path_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native String StickerMaterialParam_platform_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_platform_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native String StickerMaterialParam_preview_cover_url_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_preview_cover_url_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native String StickerMaterialParam_request_id_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_request_id_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native String StickerMaterialParam_resource_id_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_resource_id_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native boolean StickerMaterialParam_sequence_type_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_sequence_type_set(long cPtr, StickerMaterialParam stickerMaterialParam, boolean value);

    public static final native double StickerMaterialParam_shadow_alpha_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_shadow_alpha_set(long cPtr, StickerMaterialParam stickerMaterialParam, double value);

    public static final native double StickerMaterialParam_shadow_angle_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_shadow_angle_set(long cPtr, StickerMaterialParam stickerMaterialParam, double value);

    public static final native String StickerMaterialParam_shadow_color_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_shadow_color_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native double StickerMaterialParam_shadow_distance_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_shadow_distance_set(long cPtr, StickerMaterialParam stickerMaterialParam, double value);

    public static final native long StickerMaterialParam_shadow_point_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_shadow_point_set(long cPtr, StickerMaterialParam stickerMaterialParam, long valuePtr, ShadowPointParam shadowPointParam);

    public static final native double StickerMaterialParam_shadow_smoothing_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_shadow_smoothing_set(long cPtr, StickerMaterialParam stickerMaterialParam, double value);

    /**
     * shape_param nests a StickerMaterialShapeParam record, whose pointer can be wrapped by
     * StickerMaterialShapeParam(cPtr, cMemoryOwn).
     */
    public static final native long StickerMaterialParam_shape_param_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_shape_param_set(long cPtr, StickerMaterialParam stickerMaterialParam, long valuePtr, StickerMaterialShapeParam stickerMaterialShapeParam);

    public static final native int StickerMaterialParam_source_platform_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_source_platform_set(long cPtr, StickerMaterialParam stickerMaterialParam, int value);

    public static final native String StickerMaterialParam_sticker_id_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_sticker_id_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native int StickerMaterialParam_sub_type_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_sub_type_set(long cPtr, StickerMaterialParam stickerMaterialParam, int value);

    public static final native String StickerMaterialParam_team_id_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_team_id_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    public static final native String StickerMaterialParam_unicode_get(long cPtr, StickerMaterialParam stickerMaterialParam);

    public static final native void StickerMaterialParam_unicode_set(long cPtr, StickerMaterialParam stickerMaterialParam, String value);

    /**
     * Converts a StickerMaterialParam pointer to its native base-type pointer, the same kind of
     * upcast StickerMaterialShapeParam and StickerSegParam hand to their superclass. Under C++
     * inheritance the two addresses can differ, so neither may stand in for the other.
     */
    public static final native long StickerMaterialParam_SWIGUpcast(long cPtr);

    /**
     * Releases the record at cPtr. Nothing on the Java side tracks freed pointers, so each owned
     * pointer must reach this at most once.
     */
    public static final native void delete_StickerMaterialParam(long cPtr);

    /**
     * Allocates a new native record and returns its address, which the caller then owns.
     */
    public static final native long new_StickerMaterialParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262646).a) {
            try {
                // An UnsatisfiedLinkError from loading is swallowed so class initialization still
                // succeeds. If the library was not loaded some other way, the first native call
                // throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Instances hold no state; the constructor only runs the hook check and discards its outcome.
     */
    public StickerMaterialParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262647).a) {
        }
    }
}
