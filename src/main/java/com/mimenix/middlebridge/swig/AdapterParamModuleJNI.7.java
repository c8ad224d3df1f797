package com.mimenix.middlebridge.swig;

/**
 * Static native entry points for the adapter parameter types. Every method takes the object's
 * native address as a long, followed by the Java proxy that owns that address. Under SWIG's proxy
 * convention, passing the proxy keeps it reachable for the length of the call, so the native
 * memory behind the address cannot be freed mid-call. No Java code runs in these methods; all
 * state lives on the native side.
 */
public class AdapterParamModuleJNI {
  /**
   * capacity and reserve use long, while doSize and every index use int. A count above
   * Integer.MAX_VALUE can be reserved but not addressed through these calls.
   */
  public final static native long VectorOfLightSource_capacity(long jarg1, VectorOfLightSource jarg1_);
  public final static native void VectorOfLightSource_reserve(long jarg1, VectorOfLightSource jarg1_, long jarg2);
  public final static native boolean VectorOfLightSource_isEmpty(long jarg1, VectorOfLightSource jarg1_);
  public final static native void VectorOfLightSource_clear(long jarg1, VectorOfLightSource jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes keep the two doAdd overloads apart. This one takes no
   * position, only the element's address and its proxy.
   */
  public final static native void VectorOfLightSource_doAdd__SWIG_0(long jarg1, VectorOfLightSource jarg1_, long jarg2, LightSource jarg3);
  /**
   * This overload takes an int position before the element's address and proxy.
   */
  public final static native void VectorOfLightSource_doAdd__SWIG_1(long jarg1, VectorOfLightSource jarg1_, int jarg2, long jarg3, LightSource jarg4);
  /**
   * Returns a native address for the removed element rather than a Java object. The caller decides
   * how to wrap it.
   */
  public final static native long VectorOfLightSource_doRemove(long jarg1, VectorOfLightSource jarg1_, int jarg2);
  /**
   * The range is given as two int positions. Both are passed to native code unchecked on this
   * side.
   */
  public final static native void VectorOfLightSource_doRemoveRange(long jarg1, VectorOfLightSource jarg1_, int jarg2, int jarg3);
  /**
   * Returns a native address, not a proxy. Nothing in this call ties the returned address to the
   * vector's proxy.
   */
  public final static native long VectorOfLightSource_doGet(long jarg1, VectorOfLightSource jarg1_, int jarg2);
  /**
   * Like doRemove, the result is a native address and is not wrapped here.
   */
  public final static native long VectorOfLightSource_doSet(long jarg1, VectorOfLightSource jarg1_, int jarg2, long jarg3, LightSource jarg4);
  /**
   * The size comes back as int, matching the int positions used by doGet, doSet and doRemove.
   */
  public final static native int VectorOfLightSource_doSize(long jarg1, VectorOfLightSource jarg1_);

  /**
   * Same shape as VectorOfLightSource, with MaterialEffectParam elements.
   */
  public final static native long VectorOfMaterialEffectParam_capacity(long jarg1, VectorOfMaterialEffectParam jarg1_);
  public final static native void VectorOfMaterialEffectParam_reserve(long jarg1, VectorOfMaterialEffectParam jarg1_, long jarg2);
  public final static native boolean VectorOfMaterialEffectParam_isEmpty(long jarg1, VectorOfMaterialEffectParam jarg1_);
  public final static native void VectorOfMaterialEffectParam_clear(long jarg1, VectorOfMaterialEffectParam jarg1_);
  public final static native void VectorOfMaterialEffectParam_doAdd__SWIG_0(long jarg1, VectorOfMaterialEffectParam jarg1_, long jarg2, MaterialEffectParam jarg3);
  public final static native void VectorOfMaterialEffectParam_doAdd__SWIG_1(long jarg1, VectorOfMaterialEffectParam jarg1_, int jarg2, long jarg3, MaterialEffectParam jarg4);
  public final static native long VectorOfMaterialEffectParam_doRemove(long jarg1, VectorOfMaterialEffectParam jarg1_, int jarg2);
  public final static native void VectorOfMaterialEffectParam_doRemoveRange(long jarg1, VectorOfMaterialEffectParam jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfMaterialEffectParam_doGet(long jarg1, VectorOfMaterialEffectParam jarg1_, int jarg2);
  public final static native long VectorOfMaterialEffectParam_doSet(long jarg1, VectorOfMaterialEffectParam jarg1_, int jarg2, long jarg3, MaterialEffectParam jarg4);
  public final static native int VectorOfMaterialEffectParam_doSize(long jarg1, VectorOfMaterialEffectParam jarg1_);

  /**
   * Each element of VectorOfTextPoint is itself a VectorOfFloat. doAdd and doSet therefore take a
   * VectorOfFloat address and proxy.
   */
  public final static native long VectorOfTextPoint_capacity(long jarg1, VectorOfTextPoint jarg1_);
  public final static native void VectorOfTextPoint_reserve(long jarg1, VectorOfTextPoint jarg1_, long jarg2);
  public final static native boolean VectorOfTextPoint_isEmpty(long jarg1, VectorOfTextPoint jarg1_);
  public final static native void VectorOfTextPoint_clear(long jarg1, VectorOfTextPoint jarg1_);
  public final static native void VectorOfTextPoint_doAdd__SWIG_0(long jarg1, VectorOfTextPoint jarg1_, long jarg2, VectorOfFloat jarg3);
  public final static native void VectorOfTextPoint_doAdd__SWIG_1(long jarg1, VectorOfTextPoint jarg1_, int jarg2, long jarg3, VectorOfFloat jarg4);
  public final static native long VectorOfTextPoint_doRemove(long jarg1, VectorOfTextPoint jarg1_, int jarg2);
  public final static native void VectorOfTextPoint_doRemoveRange(long jarg1, VectorOfTextPoint jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfTextPoint_doGet(long jarg1, VectorOfTextPoint jarg1_, int jarg2);
  public final static native long VectorOfTextPoint_doSet(long jarg1, VectorOfTextPoint jarg1_, int jarg2, long jarg3, VectorOfFloat jarg4);
  public final static native int VectorOfTextPoint_doSize(long jarg1, VectorOfTextPoint jarg1_);
  /**
   * The TextTemplateResource fields are read and written one native call each. Reading several
   * fields is several crossings, with no grouping between them.
   */
  public final static native String TextTemplateResource_resourceID_get(long jarg1, TextTemplateResource jarg1_);
  public final static native void TextTemplateResource_resourceID_set(long jarg1, TextTemplateResource jarg1_, String jarg2);
  public final static native String TextTemplateResource_segmentID_get(long jarg1, TextTemplateResource jarg1_);
  public final static native void TextTemplateResource_segmentID_set(long jarg1, TextTemplateResource jarg1_, String jarg2);
  /**
   * depend_resources moves as a bare native address in both directions. The setter receives no
   * proxy, so the caller must keep the object behind that address alive until the call returns.
   */
  public final static native long TextTemplateResource_depend_resources_get(long jarg1, TextTemplateResource jarg1_);
  public final static native void TextTemplateResource_depend_resources_set(long jarg1, TextTemplateResource jarg1_, long jarg2);
  public final static native String TextTemplateResource_path_get(long jarg1, TextTemplateResource jarg1_);
  public final static native void TextTemplateResource_path_set(long jarg1, TextTemplateResource jarg1_, String jarg2);
  public final static native String TextTemplateResource_report_effect_res_id_get(long jarg1, TextTemplateResource jarg1_);
  public final static native void TextTemplateResource_report_effect_res_id_set(long jarg1, TextTemplateResource jarg1_, String jarg2);
  /**
   * Members of the nested TextTemplateDependResource type carry the outer type's name as a prefix.
   * The receiver is still the nested proxy.
   */
  public final static native String TextTemplateResource_TextTemplateDependResource_path_get(long jarg1, TextTemplateResource.TextTemplateDependResource jarg1_);
  public final static native void TextTemplateResource_TextTemplateDependResource_path_set(long jarg1, TextTemplateResource.TextTemplateDependResource jarg1_, String jarg2);
  public final static native String TextTemplateResource_TextTemplateDependResource_resource_id_get(long jarg1, TextTemplateResource.TextTemplateDependResource jarg1_);
  public final static native void TextTemplateResource_TextTemplateDependResource_resource_id_set(long jarg1, TextTemplateResource.TextTemplateDependResource jarg1_, String jarg2);
  public final static native String TextTemplateResource_TextTemplateDependResource_type_get(long jarg1, TextTemplateResource.TextTemplateDependResource jarg1_);
  public final static native void TextTemplateResource_TextTemplateDependResource_type_set(long jarg1, TextTemplateResource.TextTemplateDependResource jarg1_, String jarg2);

  /**
   * The dirty flag is a plain field. The other setters in this group never change it, so a caller
   * that changes a value and wants it flagged must set the flag with its own call.
   */
  public final static native boolean TextStickerInfo_textStickerDirty_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_textStickerDirty_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native long TextStickerInfo_words_get(long jarg1, TextStickerInfo jarg1_);
  /**
   * Unlike the bare-address setters, this one passes the value's proxy as well, keeping it
   * reachable for the length of the call.
   */
  public final static native void TextStickerInfo_words_set(long jarg1, TextStickerInfo jarg1_, long jarg2, RecognizedSubtitleWord jarg3);
  public final static native long TextStickerInfo_word_index_get(long jarg1, TextStickerInfo jarg1_);
  /**
   * word_index is written from a VectorOfInt, passed as address plus proxy.
   */
  public final static native void TextStickerInfo_word_index_set(long jarg1, TextStickerInfo jarg1_, long jarg2, VectorOfInt jarg3);
  public final static native String TextStickerInfo_text_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_text_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native String TextStickerInfo_text_color_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_text_color_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native boolean TextStickerInfo_use_effect_default_color_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_use_effect_default_color_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native int TextStickerInfo_sub_template_id_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_sub_template_id_set(long jarg1, TextStickerInfo jarg1_, int jarg2);
  public final static native double TextStickerInfo_text_alpha_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_text_alpha_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native void TextStickerInfo_shape_clip_x_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native boolean TextStickerInfo_shape_clip_y_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_shape_clip_y_set(long jarg1, TextStickerInfo jarg1_, boolean jarg2);
  public final static native String TextStickerInfo_shape_path_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_shape_path_set(long jarg1, TextStickerInfo jarg1_, String jarg2);
  public final static native int TextStickerInfo_type_setting_kind_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_type_setting_kind_set(long jarg1, TextStickerInfo jarg1_, int jarg2);
  public final static native double TextStickerInfo_underline_offset_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_underline_offset_set(long jarg1, TextStickerInfo jarg1_, double jarg2);
  public final static native double TextStickerInfo_underline_width_get(long jarg1, TextStickerInfo jarg1_);
  public final static native void TextStickerInfo_underline_width_set(long jarg1, TextStickerInfo jarg1_, double jarg2);

  /**
   * TextTemplateInfo mixes three setter shapes: primitives and Strings, bare addresses, and
   * address plus proxy. Which one a field uses decides whether the argument's proxy is held during
   * the call.
   */
  public final static native int TextTemplateInfo_render_index_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_render_index_set(long jarg1, TextTemplateInfo jarg1_, int jarg2);
  /**
   * keyframesDirty, transformDirty, timaRangeDirty and textsDirty are separate fields. Setting
   * transform, timerange or texts through these methods leaves them as they were.
   */
  public final static native boolean TextTemplateInfo_keyframesDirty_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_keyframesDirty_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native boolean TextTemplateInfo_transformDirty_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_transformDirty_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  /**
   * transform is passed as a bare address with no proxy. The object behind it must stay alive
   * across the call.
   */
  public final static native long TextTemplateInfo_transform_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_transform_set(long jarg1, TextTemplateInfo jarg1_, long jarg2);
  public final static native boolean TextTemplateInfo_timaRangeDirty_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_timaRangeDirty_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native long TextTemplateInfo_timerange_get(long jarg1, TextTemplateInfo jarg1_);
  /**
   * timerange is set from an AdapterTimeRange passed as address plus proxy. word_time_range below
   * uses the same shape.
   */
  public final static native void TextTemplateInfo_timerange_set(long jarg1, TextTemplateInfo jarg1_, long jarg2, AdapterTimeRange jarg3);
  public final static native String TextTemplateInfo_text_template_keyframe_json_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_text_template_keyframe_json_set(long jarg1, TextTemplateInfo jarg1_, String jarg2);
  public final static native String TextTemplateInfo_cmd_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_cmd_set(long jarg1, TextTemplateInfo jarg1_, String jarg2);
  public final static native boolean TextTemplateInfo_isNewTextTemplate_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_isNewTextTemplate_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native boolean TextTemplateInfo_isNeedContentJson_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_isNeedContentJson_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  /**
   * non_texts and texts are both bare-address fields. The same lifetime rule as transform applies
   * to each.
   */
  public final static native long TextTemplateInfo_non_texts_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_non_texts_set(long jarg1, TextTemplateInfo jarg1_, long jarg2);
  public final static native long TextTemplateInfo_texts_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_texts_set(long jarg1, TextTemplateInfo jarg1_, long jarg2);
  public final static native boolean TextTemplateInfo_textsDirty_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_textsDirty_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native String TextTemplateInfo_material_id_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_material_id_set(long jarg1, TextTemplateInfo jarg1_, String jarg2);
  public final static native String TextTemplateInfo_segment_id_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_segment_id_set(long jarg1, TextTemplateInfo jarg1_, String jarg2);
  public final static native long TextTemplateInfo_pinPaths_get(long jarg1, TextTemplateInfo jarg1_);
  /**
   * pinPaths is set from a VideoTrackingPaths passed as address plus proxy.
   */
  public final static native void TextTemplateInfo_pinPaths_set(long jarg1, TextTemplateInfo jarg1_, long jarg2, VideoTrackingPaths jarg3);
  public final static native long TextTemplateInfo_originWordInfo_get(long jarg1, TextTemplateInfo jarg1_);
  /**
   * originWordInfo and currentWordInfo are separate bare-address fields. Writing one does not
   * touch the other.
   */
  public final static native void TextTemplateInfo_originWordInfo_set(long jarg1, TextTemplateInfo jarg1_, long jarg2);
  public final static native long TextTemplateInfo_currentWordInfo_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_currentWordInfo_set(long jarg1, TextTemplateInfo jarg1_, long jarg2);
  public final static native boolean TextTemplateInfo_is_caption_type_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_is_caption_type_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native boolean TextTemplateInfo_is_aigc_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_is_aigc_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native long TextTemplateInfo_word_time_range_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_word_time_range_set(long jarg1, TextTemplateInfo jarg1_, long jarg2, AdapterTimeRange jarg3);
  public final static native String TextTemplateInfo_fallback_font_path_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_fallback_font_path_set(long jarg1, TextTemplateInfo jarg1_, String jarg2);
  public final static native boolean TextTemplateInfo_isUnevenAnimationSubtitleTemplate_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_isUnevenAnimationSubtitleTemplate_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native boolean TextTemplateInfo_undoRedo_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_undoRedo_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native boolean TextTemplateInfo_is_lyric_effect_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_is_lyric_effect_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native boolean TextTemplateInfo_is_ai_emoji_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_is_ai_emoji_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native boolean TextTemplateInfo_is_uniform_scale_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_is_uniform_scale_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);
  public final static native boolean TextTemplateInfo_is_subtitle_template_resource_get(long jarg1, TextTemplateInfo jarg1_);
  public final static native void TextTemplateInfo_is_subtitle_template_resource_set(long jarg1, TextTemplateInfo jarg1_, boolean jarg2);

  /**
   * data_id and followMode cross as Java int. Any meaning of particular values lives on the native
   * side.
   */
  public final static native int TrackDataParam_data_id_get(long jarg1, TrackDataParam jarg1_);
  public final static native void TrackDataParam_data_id_set(long jarg1, TrackDataParam jarg1_, int jarg2);
  public final static native int TrackDataParam_followMode_get(long jarg1, TrackDataParam jarg1_);
  public final static native void TrackDataParam_followMode_set(long jarg1, TrackDataParam jarg1_, int jarg2);
  public final static native String TrackDataParam_loaderWorkspace_get(long jarg1, TrackDataParam jarg1_);
  public final static native void TrackDataParam_loaderWorkspace_set(long jarg1, TrackDataParam jarg1_, String jarg2);
  public final static native String TrackDataParam_trackerId_get(long jarg1, TrackDataParam jarg1_);
  public final static native void TrackDataParam_trackerId_set(long jarg1, TrackDataParam jarg1_, String jarg2);
  public final static native String TrackDataParam_trackVideoClipId_get(long jarg1, TrackDataParam jarg1_);
  public final static native void TrackDataParam_trackVideoClipId_set(long jarg1, TrackDataParam jarg1_, String jarg2);
  public final static native String TrackDataParam_trackVideoSegmentId_get(long jarg1, TrackDataParam jarg1_);
  public final static native void TrackDataParam_trackVideoSegmentId_set(long jarg1, TrackDataParam jarg1_, String jarg2);
  /**
   * is_dirty is set independently of the other TrackDataParam fields. Changing an id or path here
   * does not raise it.
   */
  public final static native boolean TrackDataParam_is_dirty_get(long jarg1, TrackDataParam jarg1_);
  public final static native void TrackDataParam_is_dirty_set(long jarg1, TrackDataParam jarg1_, boolean jarg2);

  /**
   * intensity crosses as a double and mode as an int. No range is checked on this side.
   */
  public final static native double VideoHDRSettings_intensity_get(long jarg1, VideoHDRSettings jarg1_);
  public final static native void VideoHDRSettings_intensity_set(long jarg1, VideoHDRSettings jarg1_, double jarg2);
  public final static native int VideoHDRSettings_nits_get(long jarg1, VideoHDRSettings jarg1_);
  public final static native int VideoHDRSettings_mode_get(long jarg1, VideoHDRSettings jarg1_);
  public final static native void VideoHDRSettings_mode_set(long jarg1, VideoHDRSettings jarg1_, int jarg2);

  /**
   * The video, canvas and crop sizes are doubles, each read and written in its own call.
   */
  public final static native double TrackMaskVideoInfo_video_width_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_video_width_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_video_height_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_video_height_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native long TrackMaskVideoInfo_ts_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_ts_set(long jarg1, TrackMaskVideoInfo jarg1_, long jarg2);
  public final static native double TrackMaskVideoInfo_canvas_width_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_canvas_width_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_canvas_height_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_canvas_height_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  /**
   * Unlike the other size fields in this type, video_smart_crop_radio is an int.
   */
  public final static native int TrackMaskVideoInfo_video_smart_crop_radio_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_video_smart_crop_radio_set(long jarg1, TrackMaskVideoInfo jarg1_, int jarg2);
  public final static native double TrackMaskVideoInfo_video_crop_width_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_video_crop_width_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_video_crop_height_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_video_crop_height_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  /**
   * The four corners are eight separate coordinates, each set in its own call. Nothing here groups
   * them, so updating a quad takes eight calls. Code that reads between those calls can see old
   * and new corners mixed.
   */
  public final static native double TrackMaskVideoInfo_upper_left_x_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_upper_left_x_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_upper_left_y_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_upper_left_y_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_upper_right_x_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_upper_right_x_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_upper_right_y_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_upper_right_y_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_lower_left_x_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_lower_left_x_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_lower_left_y_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_lower_left_y_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_lower_right_x_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_lower_right_x_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
  public final static native double TrackMaskVideoInfo_lower_right_y_get(long jarg1, TrackMaskVideoInfo jarg1_);
  public final static native void TrackMaskVideoInfo_lower_right_y_set(long jarg1, TrackMaskVideoInfo jarg1_, double jarg2);
}
