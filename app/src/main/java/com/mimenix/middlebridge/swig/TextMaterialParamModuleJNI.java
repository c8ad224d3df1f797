/*
 * Declares the JNI entry points behind TextMaterialParam and loads the native library that
 * implements them when the class is initialised. Most declarations come in get and set pairs for
 * properties of the native text-material object. A further group creates, frees and upcasts the
 * object, and a helper ties a cleanup runnable to a proxy through a Cleaner. Each accessor takes
 * the raw handle first and the proxy second; TextMaterialParam's setters pass their own nativePtr
 * and this. The only static state is the patch hook field, and native calls work only after the
 * static initialiser has loaded the library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * All the members the proxy uses are static, so callers reach them through the class name and
 * never need an instance.
 */
public class TextMaterialParamModuleJNI {
    /**
     * The patch hook is shared by every method here and by the static initialiser. When it is
     * non-null, PatchProxy.a decides whether the original body runs, and each call passes its own
     * constant id.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * The accessors share one shape: j is the native handle, and the TextMaterialParam argument is
     * the proxy that holds it. Passing the proxy as well as the long keeps the proxy strongly
     * reachable until the native method returns. Its Cleaner therefore cannot free the native
     * object in the middle of a get or set. Getters return the property's Java type, and setters
     * take it as their last argument.
     */
    public static final native int TextMaterialParam_add_type_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_add_type_set(long j, TextMaterialParam textMaterialParam, int i);

    public static final native int TextMaterialParam_alignment_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_alignment_set(long j, TextMaterialParam textMaterialParam, int i);

    /**
     * Fractional properties such as alphas, offsets, widths and scales cross the boundary as
     * double in both directions. Nothing on the Java side checks a range, so any limit is left to
     * the native code.
     */
    public static final native double TextMaterialParam_bg_alpha_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bg_alpha_set(long j, TextMaterialParam textMaterialParam, double d);

    /**
     * Colour, fill and other textual properties are passed as java.lang.String. A null argument
     * reaches the native side as a null jstring, and how it is handled depends on the native
     * implementation.
     */
    public static final native String TextMaterialParam_bg_color_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bg_color_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_bg_fill_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bg_fill_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native double TextMaterialParam_bg_height_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bg_height_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_bg_horizontal_offset_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bg_horizontal_offset_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_bg_round_radius_scale_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bg_round_radius_scale_set(long j, TextMaterialParam textMaterialParam, double d);

    /**
     * Integer properties such as bg_style carry a plain int, and nothing on the Java side limits
     * which values can be passed.
     */
    public static final native int TextMaterialParam_bg_style_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bg_style_set(long j, TextMaterialParam textMaterialParam, int i);

    public static final native double TextMaterialParam_bg_vertical_offset_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bg_vertical_offset_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_bg_width_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bg_width_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_bold_width_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_bold_width_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_border_alpha_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_border_alpha_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native String TextMaterialParam_border_color_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_border_color_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native double TextMaterialParam_border_width_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_border_width_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native int TextMaterialParam_checkFlag_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_checkFlag_set(long j, TextMaterialParam textMaterialParam, int i);

    /**
     * The content is read back as a String straight from the native call, and nothing on the Java
     * side caches it, so each read reflects the latest write.
     */
    public static final native String TextMaterialParam_content_get(long j, TextMaterialParam textMaterialParam);

    /**
     * TextMaterialParam.setContent calls this with its own handle and itself as the proxy.
     */
    public static final native void TextMaterialParam_content_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native double TextMaterialParam_curve_angle_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_curve_angle_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native String TextMaterialParam_cutoff_postfix_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_cutoff_postfix_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_effect_path_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_effect_path_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native double TextMaterialParam_fixed_height_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_fixed_height_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_fixed_width_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_fixed_width_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native String TextMaterialParam_font_category_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_category_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_font_category_name_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_category_name_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_font_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_font_path_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_path_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_font_res_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_res_id_set(long j, TextMaterialParam textMaterialParam, String str);

    /**
     * font_size travels as a double, while text_size further down is an int, so callers moving a
     * value between the two must do their own rounding.
     */
    public static final native double TextMaterialParam_font_size_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_size_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native int TextMaterialParam_font_source_platform_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_source_platform_set(long j, TextMaterialParam textMaterialParam, int i);

    public static final native String TextMaterialParam_font_team_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_team_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_font_third_resource_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_third_resource_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_font_title_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_font_title_set(long j, TextMaterialParam textMaterialParam, String str);

    /**
     * Container properties such as fonts come back as a long native handle, not as a Java object.
     * The matching setter names VectorOfResourceItemParam as the type that goes with this handle.
     */
    public static final native long TextMaterialParam_fonts_get(long j, TextMaterialParam textMaterialParam);

    /**
     * Setters for container properties take both the vector's handle j2 and its proxy, in the same
     * way as the j and textMaterialParam pair. The vector proxy therefore also stays reachable
     * while the native call runs.
     */
    public static final native void TextMaterialParam_fonts_set(long j, TextMaterialParam textMaterialParam, long j2, VectorOfResourceItemParam vectorOfResourceItemParam);

    /**
     * Boolean properties are passed as a Java boolean, which JNI carries as a jboolean holding 0
     * or 1.
     */
    public static final native boolean TextMaterialParam_force_apply_line_max_width_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_force_apply_line_max_width_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_force_use_shadow_smoothing_use_diffuse_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_force_use_shadow_smoothing_use_diffuse_set(long j, TextMaterialParam textMaterialParam, boolean z);

    /**
     * TextMaterialParam.setGlobalAlpha calls this, and the double passes through with no clamping
     * before the native call.
     */
    public static final native double TextMaterialParam_global_alpha_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_global_alpha_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native String TextMaterialParam_group_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_group_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native boolean TextMaterialParam_has_border_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_has_border_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_has_curve_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_has_curve_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_has_shadow_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_has_shadow_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_has_underline_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_has_underline_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native double TextMaterialParam_initial_scale_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_initial_scale_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native boolean TextMaterialParam_is_auto_fill_keyframe_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_is_auto_fill_keyframe_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_is_blank_text_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_is_blank_text_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_is_keyframe_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_is_keyframe_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_is_rich_text_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_is_rich_text_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_is_words_linear_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_is_words_linear_set(long j, TextMaterialParam textMaterialParam, boolean z);

    /**
     * italic_degree is an int, whereas curve_angle and shadow_angle are doubles, so this pair
     * cannot carry fractional values.
     */
    public static final native int TextMaterialParam_italic_degree_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_italic_degree_set(long j, TextMaterialParam textMaterialParam, int i);

    public static final native String TextMaterialParam_keyframe_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_keyframe_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_ktv_color_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_ktv_color_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_language_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_language_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native int TextMaterialParam_layer_weight_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_layer_weight_set(long j, TextMaterialParam textMaterialParam, int i);

    public static final native double TextMaterialParam_letter_spacing_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_letter_spacing_set(long j, TextMaterialParam textMaterialParam, double d);

    /**
     * line_max_width is set independently of the force_apply_line_max_width flag above; the Java
     * side does not link them, so each needs its own call.
     */
    public static final native double TextMaterialParam_line_max_width_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_line_max_width_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_line_spacing_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_line_spacing_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native String TextMaterialParam_material_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_material_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native boolean TextMaterialParam_oneline_cutoff_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_oneline_cutoff_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native String TextMaterialParam_preset_category_get(long j, TextMaterialParam textMaterialParam);

    public static final native String TextMaterialParam_preset_category_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_preset_category_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native void TextMaterialParam_preset_category_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native boolean TextMaterialParam_preset_has_set_alignment_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_preset_has_set_alignment_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native String TextMaterialParam_preset_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_preset_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native int TextMaterialParam_preset_index_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_preset_index_set(long j, TextMaterialParam textMaterialParam, int i);

    public static final native String TextMaterialParam_preset_name_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_preset_name_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_recognize_task_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_recognize_task_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native int TextMaterialParam_recognize_type_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_recognize_type_set(long j, TextMaterialParam textMaterialParam, int i);

    public static final native String TextMaterialParam_replace_style_rich_text_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_replace_style_rich_text_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_request_id_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_request_id_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native double TextMaterialParam_shadow_alpha_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_shadow_alpha_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_shadow_angle_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_shadow_angle_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native String TextMaterialParam_shadow_color_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_shadow_color_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native double TextMaterialParam_shadow_distance_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_shadow_distance_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_shadow_smoothing_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_shadow_smoothing_set(long j, TextMaterialParam textMaterialParam, double d);

    /**
     * This boolean and force_use_shadow_smoothing_use_diffuse have separate get and set pairs. The
     * Java layer gives neither one precedence over the other.
     */
    public static final native boolean TextMaterialParam_shadow_smoothing_use_diffuse_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_shadow_smoothing_use_diffuse_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_shape_clip_x_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_shape_clip_x_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_shape_clip_y_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_shape_clip_y_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native String TextMaterialParam_shape_path_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_shape_path_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_source_from_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_source_from_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_ssml_content_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_ssml_content_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native String TextMaterialParam_style_name_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_style_name_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native int TextMaterialParam_sub_type_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_sub_type_set(long j, TextMaterialParam textMaterialParam, int i);

    /**
     * subtitle_keywords is a single structured value. It is returned as a long handle and set with
     * both a handle and a SubtitleKeywordsInfoParam proxy, in the same pattern as the vector
     * properties.
     */
    public static final native long TextMaterialParam_subtitle_keywords_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_subtitle_keywords_set(long j, TextMaterialParam textMaterialParam, long j2, SubtitleKeywordsInfoParam subtitleKeywordsInfoParam);

    /**
     * This is a property separate from global_alpha, though it is reached through the same handle.
     * TextMaterialParam.setTextAlpha writes this one.
     */
    public static final native double TextMaterialParam_text_alpha_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_text_alpha_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native String TextMaterialParam_text_color_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_text_color_set(long j, TextMaterialParam textMaterialParam, String str);

    public static final native int TextMaterialParam_text_size_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_text_size_set(long j, TextMaterialParam textMaterialParam, int i);

    /**
     * Follows the same handle-plus-proxy shape as fonts, but uses VectorOfString as the container
     * type.
     */
    public static final native long TextMaterialParam_text_to_audio_ids_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_text_to_audio_ids_set(long j, TextMaterialParam textMaterialParam, long j2, VectorOfString vectorOfString);

    public static final native String TextMaterialParam_translate_content_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_translate_content_set(long j, TextMaterialParam textMaterialParam, String str);

    /**
     * translate_words and words both use VectorOfRecognizedSubtitleWordParam, so a handle read
     * from one pair has the type that the other pair's setter accepts.
     */
    public static final native long TextMaterialParam_translate_words_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_translate_words_set(long j, TextMaterialParam textMaterialParam, long j2, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    public static final native boolean TextMaterialParam_tts_auto_update_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_tts_auto_update_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native int TextMaterialParam_typesetting_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_typesetting_set(long j, TextMaterialParam textMaterialParam, int i);

    public static final native double TextMaterialParam_underline_offset_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_underline_offset_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native double TextMaterialParam_underline_width_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_underline_width_set(long j, TextMaterialParam textMaterialParam, double d);

    public static final native boolean TextMaterialParam_uniform_scale_enabled_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_uniform_scale_enabled_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native boolean TextMaterialParam_use_effect_default_color_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_use_effect_default_color_set(long j, TextMaterialParam textMaterialParam, boolean z);

    public static final native long TextMaterialParam_words_get(long j, TextMaterialParam textMaterialParam);

    public static final native void TextMaterialParam_words_set(long j, TextMaterialParam textMaterialParam, long j2, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    /**
     * Ties the cleanup runnable to the proxy: once obj becomes phantom reachable, the Cleaner runs
     * runnable once. The runnable must not hold obj, or obj stays reachable and the cleanup never
     * happens. TextMaterialParam meets this rule by passing a static nested class that keeps only
     * the long handle. If the hook intercepts, no Cleaner is created, and that object's native
     * memory is freed only by an explicit delete.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 265493).a) {
            return;
        }
        // The returned Cleaner is not stored. sun.misc.Cleaner keeps each created instance on its
        // own internal list, so it is not collected before it runs.
        Cleaner.create(obj, runnable);
    }

    /**
     * Converts a TextMaterialParam handle into the handle the base class expects. The result may
     * differ from j, so the proxy keeps both: the converted value in its base class and j in
     * nativePtr.
     */
    public static final native long TextMaterialParam_SWIGUpcast(long j);

    /**
     * Frees the native object behind j. TextMaterialParam.deleteNative forwards here, and
     * CustomCleanupWrapper.run calls that only while owned is true, clearing owned first. A given
     * wrapper therefore passes its handle here at most once.
     */
    public static final native void delete_TextMaterialParam(long j);

    /**
     * Allocates a new native object and returns its handle. The no-arg TextMaterialParam
     * constructor passes that handle with ownership true, so the proxy frees it on delete and
     * registers a cleaner for it.
     */
    public static final native long new_TextMaterialParam();

    public TextMaterialParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 265495).a) {
        }
    }

    static {
        // The library is loaded only when the patch hook is absent or declines the call. If the
        // hook handles it, this initialiser does not load the library.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 265494).a) {
            try {
                // Loads the middle-bridge native library that supplies the native methods above.
                // An UnsatisfiedLinkError here is caught and dropped, so class initialisation
                // still completes. If the library is missing, that shows up later as an
                // UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
