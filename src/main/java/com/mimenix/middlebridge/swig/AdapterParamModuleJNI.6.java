package com.mimenix.middlebridge.swig;

/**
 * Raw JNI entry points that the proxy classes (StickerShapeInfo, TailLeaderText, TailLeader,
 * TextMaskInfo, TextStickerInfo) call. The JVM binds each native method by its package, class and
 * method name, so renaming any of them, the class or the package breaks linking unless the native
 * library exports the matching symbols. The break shows up as UnsatisfiedLinkError on the first
 * call, not at compile time. Declaration order has no effect on binding.
 */
public class AdapterParamModuleJNI {
  /**
   * In every method, jarg1 is the native address of the object and jarg1_ is its Java proxy. The
   * proxy is passed alongside the address so that it stays reachable until the native call
   * returns. Both must refer to the same object.
   */
  public final static native boolean StickerShapeInfo_center_line_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_center_line_set(long jarg1, StickerShapeInfo jarg1_, boolean jarg2);
  /**
   * Getters for vector, struct and range members return a bare native address typed as long, not a
   * Java object. The caller must wrap it in the matching proxy type before use. This signature
   * alone does not settle who owns or frees the memory behind that address.
   */
  public final static native long StickerShapeInfo_color_get(long jarg1, StickerShapeInfo jarg1_);
  /**
   * Object-valued setters take the value the same way as the target: jarg2 is the native address
   * and jarg2_ is its proxy, kept reachable for the duration of the call. A mismatched pair, or an
   * address whose proxy has already released it, reaches native code unchecked.
   */
  public final static native void StickerShapeInfo_color_set(long jarg1, StickerShapeInfo jarg1_, long jarg2, VectorOfFloat jarg2_);
  public final static native long StickerShapeInfo_custom_roundness_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_custom_roundness_set(long jarg1, StickerShapeInfo jarg1_, long jarg2, VectorOfDouble jarg2_);
  /**
   * StickerShapeInfo stores global_alpha as int, whereas TextStickerInfo_global_alpha_get/set use
   * double. A value moved from one to the other keeps only its integer part when going from double
   * to int. For example, 0.5 becomes 0.
   */
  public final static native int StickerShapeInfo_global_alpha_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_global_alpha_set(long jarg1, StickerShapeInfo jarg1_, int jarg2);
  public final static native boolean StickerShapeInfo_in_line_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_in_line_set(long jarg1, StickerShapeInfo jarg1_, boolean jarg2);
  public final static native boolean StickerShapeInfo_out_line_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_out_line_set(long jarg1, StickerShapeInfo jarg1_, boolean jarg2);
  public final static native long StickerShapeInfo_points_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native long StickerShapeInfo_points_in_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_points_in_set(long jarg1, StickerShapeInfo jarg1_, long jarg2, VectorOfDouble jarg2_);
  /**
   * points_number is stored separately from the points, points_in and points_out vectors. None of
   * these setters updates it when a vector is replaced, so the caller must keep it consistent with
   * those vectors.
   */
  public final static native int StickerShapeInfo_points_number_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_points_number_set(long jarg1, StickerShapeInfo jarg1_, int jarg2);
  public final static native long StickerShapeInfo_points_out_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_points_out_set(long jarg1, StickerShapeInfo jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native void StickerShapeInfo_points_set(long jarg1, StickerShapeInfo jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native boolean StickerShapeInfo_shadow_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_shadow_set(long jarg1, StickerShapeInfo jarg1_, boolean jarg2);
  /**
   * A plain stored flag. Setting it here triggers nothing by itself; any effect depends on native
   * code that reads it.
   */
  public final static native boolean StickerShapeInfo_shapeInfoDirty_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_shapeInfoDirty_set(long jarg1, StickerShapeInfo jarg1_, boolean jarg2);
  public final static native int StickerShapeInfo_shape_type_get(long jarg1, StickerShapeInfo jarg1_);
  public final static native void StickerShapeInfo_shape_type_set(long jarg1, StickerShapeInfo jarg1_, int jarg2);
  public final static native String TailLeaderText_tail_leader_id_get(long jarg1, TailLeaderText jarg1_);
  public final static native void TailLeaderText_tail_leader_id_set(long jarg1, TailLeaderText jarg1_, String jarg2);
  public final static native String TailLeaderText_text_get(long jarg1, TailLeaderText jarg1_);
  public final static native void TailLeaderText_text_set(long jarg1, TailLeaderText jarg1_, String jarg2);
  /**
   * Returns the address of an AdapterTimeRange. Wrap it in that proxy type before reading the
   * range.
   */
  public final static native long TailLeaderText_time_range_get(long jarg1, TailLeaderText jarg1_);
  /**
   * The range is passed as an AdapterTimeRange address plus its proxy, under the same pairing rule
   * as the other object setters.
   */
  public final static native void TailLeaderText_time_range_set(long jarg1, TailLeaderText jarg1_, long jarg2, AdapterTimeRange jarg2_);
  public final static native String TailLeader_segment_id_get(long jarg1, TailLeader jarg1_);
  public final static native void TailLeader_segment_id_set(long jarg1, TailLeader jarg1_, String jarg2);
  public final static native String TailLeader_text_get(long jarg1, TailLeader jarg1_);
  public final static native void TailLeader_text_set(long jarg1, TailLeader jarg1_, String jarg2);
  public final static native long TailLeader_time_range_get(long jarg1, TailLeader jarg1_);
  public final static native void TailLeader_time_range_set(long jarg1, TailLeader jarg1_, long jarg2, AdapterTimeRange jarg2_);
  /**
   * TextMaskInfo carries align_type and italic_degree as long, while TextStickerInfo declares the
   * same-named fields as int. Copying between the two needs an explicit narrowing cast, and values
   * above the int range would be truncated.
   */
  public final static native long TextMaskInfo_align_type_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_align_type_set(long jarg1, TextMaskInfo jarg1_, long jarg2);
  public final static native double TextMaskInfo_bold_width_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_bold_width_set(long jarg1, TextMaskInfo jarg1_, double jarg2);
  public final static native double TextMaskInfo_char_spacing_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_char_spacing_set(long jarg1, TextMaskInfo jarg1_, double jarg2);
  public final static native String TextMaskInfo_context_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_context_set(long jarg1, TextMaskInfo jarg1_, String jarg2);
  public final static native String TextMaskInfo_font_name_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_font_name_set(long jarg1, TextMaskInfo jarg1_, String jarg2);
  public final static native String TextMaskInfo_font_path_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_font_path_set(long jarg1, TextMaskInfo jarg1_, String jarg2);
  public final static native String TextMaskInfo_font_resource_id_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_font_resource_id_set(long jarg1, TextMaskInfo jarg1_, String jarg2);
  public final static native double TextMaskInfo_font_size_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_font_size_set(long jarg1, TextMaskInfo jarg1_, double jarg2);
  public final static native boolean TextMaskInfo_has_underline_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_has_underline_set(long jarg1, TextMaskInfo jarg1_, boolean jarg2);
  /**
   * Declared as long here but as int in TextStickerInfo_italic_degree_get/set. Keep the two
   * signatures distinct when mapping one structure onto the other.
   */
  public final static native long TextMaskInfo_italic_degree_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_italic_degree_set(long jarg1, TextMaskInfo jarg1_, long jarg2);
  public final static native double TextMaskInfo_line_gap_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_line_gap_set(long jarg1, TextMaskInfo jarg1_, double jarg2);
  public final static native double TextMaskInfo_scale_get(long jarg1, TextMaskInfo jarg1_);
  public final static native void TextMaskInfo_scale_set(long jarg1, TextMaskInfo jarg1_, double jarg2);
  public final static native String TextStickerInfo_ae_font_path_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_ae_font_path_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_ae_font_resource_id_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_ae_font_resource_id_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_ae_replace_string_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_ae_replace_string_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native int TextStickerInfo_align_type_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_align_type_set(long jarg1, TextStickerInfo jarg1_, int jarg2);
  /**
   * A plain stored flag paired with animationInfos. Writing animationInfos through its setter does
   * not change this flag.
   */
  public final static native boolean TextStickerInfo_animationInfosDirty_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_animationInfosDirty_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native long TextStickerInfo_animationInfos_get(long jarg1, TextStickerInfo jarg1_);
  /**
   * Unlike the object setters, this one takes only an address, with no proxy beside it. Nothing in
   * this call therefore keeps the source of that value reachable, so the caller has to keep it
   * alive until the call returns. The same applies to common_keyframes_set, keywords_set and
   * layer_set.
   */
  public final static native void TextStickerInfo_animationInfos_set(long jarg1, TextStickerInfo jarg1_, long jarg2);
  public final static native String TextStickerInfo_background_color_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_background_color_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_background_fill_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_background_fill_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_bare_text_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bare_text_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native double TextStickerInfo_bg_alpha_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bg_alpha_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native double TextStickerInfo_bg_height_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bg_height_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native double TextStickerInfo_bg_horizontal_offset_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bg_horizontal_offset_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native double TextStickerInfo_bg_round_radius_scale_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bg_round_radius_scale_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native int TextStickerInfo_bg_style_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bg_style_set(long jarg1, TextStickerInfo jarg1_, int jarg2);
  public final static native double TextStickerInfo_bg_vertical_offset_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bg_vertical_offset_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native double TextStickerInfo_bg_width_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bg_width_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native long TextStickerInfo_bindInfo_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bindInfo_set(long jarg1, TextStickerInfo jarg1_, long jarg2, NewTemplateChildBindInfo jarg2_);
  public final static native long TextStickerInfo_bloomInfo_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bloomInfo_set(long jarg1, TextStickerInfo jarg1_, long jarg2, BloomInfo jarg2_);
  public final static native double TextStickerInfo_bold_width_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_bold_width_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  /**
   * Canvas dimensions travel as long, while fixed_width, fixed_height and bg_width use double.
   * Converting between them needs an explicit cast.
   */
  public final static native long TextStickerInfo_canvas_height_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_canvas_height_set(long jarg1, TextStickerInfo jarg1_, long jarg2);
  public final static native long TextStickerInfo_canvas_width_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_canvas_width_set(long jarg1, TextStickerInfo jarg1_, long jarg2);
  public final static native String TextStickerInfo_capital_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_capital_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native double TextStickerInfo_char_spacing_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_char_spacing_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  /**
   * Returns the address of a StickerEditRichTextParam. Wrap it in that proxy type before use.
   */
  public final static native long TextStickerInfo_cmd_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_cmd_set(long jarg1, TextStickerInfo jarg1_, long jarg2, StickerEditRichTextParam jarg2_);
  public final static native long TextStickerInfo_common_keyframes_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_common_keyframes_set(long jarg1, TextStickerInfo jarg1_, long jarg2);
  /**
   * Returns the address of a RecognizedSubtitleWord. Wrap it in that proxy type before use.
   */
  public final static native long TextStickerInfo_current_words_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_current_words_set(long jarg1, TextStickerInfo jarg1_, long jarg2, RecognizedSubtitleWord jarg2_);
  public final static native double TextStickerInfo_curve_angle_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_curve_angle_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native String TextStickerInfo_cutoff_postfix_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_cutoff_postfix_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_effect_path_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_effect_path_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_effect_resource_id_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_effect_resource_id_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native double TextStickerInfo_fixed_height_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_fixed_height_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native double TextStickerInfo_fixed_width_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_fixed_width_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native String TextStickerInfo_font_id_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_font_id_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_font_path_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_font_path_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_font_resource_id_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_font_resource_id_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native double TextStickerInfo_font_size_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_font_size_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  /**
   * Double, unlike the int global_alpha of StickerShapeInfo.
   */
  public final static native double TextStickerInfo_global_alpha_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_global_alpha_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native boolean TextStickerInfo_has_background_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_has_background_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native boolean TextStickerInfo_has_curve_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_has_curve_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native boolean TextStickerInfo_has_shadow_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_has_shadow_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native boolean TextStickerInfo_has_underline_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_has_underline_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native double TextStickerInfo_inner_padding_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_inner_padding_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native boolean TextStickerInfo_isCombination_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_isCombination_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native boolean TextStickerInfo_is_blank_text_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_is_blank_text_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native boolean TextStickerInfo_is_seg_has_keywords_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_is_seg_has_keywords_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native boolean TextStickerInfo_is_uneven_animation_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_is_uneven_animation_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native int TextStickerInfo_italic_degree_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_italic_degree_set(long jarg1, TextStickerInfo jarg1_, int jarg2);
  public final static native String TextStickerInfo_keyword_rich_text_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_keyword_rich_text_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native long TextStickerInfo_keywords_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_keywords_set(long jarg1, TextStickerInfo jarg1_, long jarg2);
  public final static native String TextStickerInfo_ktv_color_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_ktv_color_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_ktv_outline_color_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_ktv_outline_color_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_ktv_shadow_color_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_ktv_shadow_color_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_layerName_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_layerName_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  /**
   * The layer is a long, while order_in_layer below is an int. These are two separate fields, and
   * setting one leaves the other unchanged.
   */
  public final static native long TextStickerInfo_layer_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_layer_set(long jarg1, TextStickerInfo jarg1_, long jarg2);
  public final static native double TextStickerInfo_line_gap_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_line_gap_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native double TextStickerInfo_line_max_width_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_line_max_width_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native String TextStickerInfo_name_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_name_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native boolean TextStickerInfo_oneline_cutoff_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_oneline_cutoff_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native int TextStickerInfo_order_in_layer_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_order_in_layer_set(long jarg1, TextStickerInfo jarg1_, int jarg2);
  public final static native double TextStickerInfo_outline_alpha_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_outline_alpha_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native double TextStickerInfo_outline_border_width_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_outline_border_width_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native String TextStickerInfo_outline_color_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_outline_color_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  /**
   * Returns the address of a VideoTrackingPaths. Wrap it in that proxy type before use.
   */
  public final static native long TextStickerInfo_pinPaths_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_pinPaths_set(long jarg1, TextStickerInfo jarg1_, long jarg2, VideoTrackingPaths jarg2_);
  public final static native String TextStickerInfo_segment_id_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_segment_id_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native double TextStickerInfo_shadow_alpha_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_shadow_alpha_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native double TextStickerInfo_shadow_angle_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_shadow_angle_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native String TextStickerInfo_shadow_color_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_shadow_color_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native double TextStickerInfo_shadow_distance_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_shadow_distance_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  /**
   * Returns the address of a Point, not its coordinates. Read them through a Point proxy wrapped
   * around this value.
   */
  public final static native long TextStickerInfo_shadow_offset_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_shadow_offset_set(long jarg1, TextStickerInfo jarg1_, long jarg2, Point jarg2_);
  public final static native double TextStickerInfo_shadow_smoothing_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_shadow_smoothing_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native boolean TextStickerInfo_shape_clip_x_get(long jarg1, TextStickerInfo jarg1_);
}
