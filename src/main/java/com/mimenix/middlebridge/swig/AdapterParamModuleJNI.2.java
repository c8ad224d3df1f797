package com.mimenix.middlebridge.swig;

/**
 * JNI bridge holding, among others, the native accessors of render info, effect info,
 * emoji sticker info and export config.
 */
public class AdapterParamModuleJNI {

  /**
   * Returns a value from the native side. Each call crosses JNI, so a caller that needs it
   * repeatedly can keep the result.
   */
  public final static native int ERROR_CODE_get();

  /**
   * Every accessor in this class follows the Type_field_get/Type_field_set pattern. jarg1 is the
   * address of the native object. jarg1_ is its Java proxy, passed alongside the address so the
   * proxy stays reachable while the call runs. Nothing on the Java side checks that the address is
   * non-zero, so callers must hold a live object before calling.
   */
  public final static native long EffectInfo_timerange_get(long jarg1, EffectInfo jarg1_);
  /**
   * Object-valued setters take an address and a proxy for the new value, and both must describe
   * the same object. A timerange passed this way is an AdapterTimeRange. The matching getter above
   * returns only a native address, which the caller has to wrap.
   */
  public final static native void EffectInfo_timerange_set(long jarg1, EffectInfo jarg1_, long jarg2, AdapterTimeRange jarg2_);
  /**
   * String fields are converted between Java String and native text on every get and set. Each
   * read therefore yields a new Java String, so compare results with equals, not ==.
   */
  public final static native String EffectInfo_version_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_version_set(long jarg1, EffectInfo jarg1_, String jarg2);
  public final static native int EffectInfo_apply_type_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_apply_type_set(long jarg1, EffectInfo jarg1_, int jarg2);
  public final static native int EffectInfo_effect_type_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_effect_type_set(long jarg1, EffectInfo jarg1_, int jarg2);
  public final static native int EffectInfo_effect_sub_type_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_effect_sub_type_set(long jarg1, EffectInfo jarg1_, int jarg2);
  public final static native String EffectInfo_path_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_path_set(long jarg1, EffectInfo jarg1_, String jarg2);
  public final static native double EffectInfo_intensity_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_intensity_set(long jarg1, EffectInfo jarg1_, double jarg2);
  public final static native String EffectInfo_segment_id_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_segment_id_set(long jarg1, EffectInfo jarg1_, String jarg2);
  public final static native boolean EffectInfo_isVisible_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_isVisible_set(long jarg1, EffectInfo jarg1_, boolean jarg2);
  /**
   * render_index and adjust_order are plain ints with no range check here, so negative values
   * reach native code unchanged.
   */
  public final static native int EffectInfo_render_index_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_render_index_set(long jarg1, EffectInfo jarg1_, int jarg2);
  /**
   * extra_params is a string-to-double map that is handed over as an address. Its keys are not
   * constrained anywhere in Java.
   */
  public final static native long EffectInfo_extra_params_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_extra_params_set(long jarg1, EffectInfo jarg1_, long jarg2, MapOfStringDouble jarg2_);
  public final static native String EffectInfo_report_effect_res_id_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_report_effect_res_id_set(long jarg1, EffectInfo jarg1_, String jarg2);
  public final static native boolean EffectInfo_face_recognition_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_face_recognition_set(long jarg1, EffectInfo jarg1_, boolean jarg2);
  public final static native String EffectInfo_transparent_params_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_transparent_params_set(long jarg1, EffectInfo jarg1_, String jarg2);
  /**
   * disable_effect_face_ids is a string vector. Nothing here checks for duplicates or empty
   * entries.
   */
  public final static native long EffectInfo_disable_effect_face_ids_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_disable_effect_face_ids_set(long jarg1, EffectInfo jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native String EffectInfo_face_recognition_cache_folder_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_face_recognition_cache_folder_set(long jarg1, EffectInfo jarg1_, String jarg2);
  public final static native boolean EffectInfo_enable_skin_tone_correction_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_enable_skin_tone_correction_set(long jarg1, EffectInfo jarg1_, boolean jarg2);
  public final static native boolean EffectInfo_hasMask_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_hasMask_set(long jarg1, EffectInfo jarg1_, boolean jarg2);
  public final static native boolean EffectInfo_use_float_render_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_use_float_render_set(long jarg1, EffectInfo jarg1_, boolean jarg2);
  /**
   * beat_points uses VectorOfLongLong, so each point is a 64-bit value on the Java side.
   */
  public final static native long EffectInfo_beat_points_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_beat_points_set(long jarg1, EffectInfo jarg1_, long jarg2, VectorOfLongLong jarg2_);
  public final static native long EffectInfo_smart_color_adjust_info_get(long jarg1, EffectInfo jarg1_);
  /**
   * smart_color_adjust_info and color_correct_adjust_info below share the type
   * Video.SmartColorAdjust. The compiler will not catch a value meant for one field being passed
   * to the other.
   */
  public final static native void EffectInfo_smart_color_adjust_info_set(long jarg1, EffectInfo jarg1_, long jarg2, Video.SmartColorAdjust jarg2_);
  public final static native long EffectInfo_color_correct_adjust_info_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_color_correct_adjust_info_set(long jarg1, EffectInfo jarg1_, long jarg2, Video.SmartColorAdjust jarg2_);
  public final static native long EffectInfo_color_match_adjust_info_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_color_match_adjust_info_set(long jarg1, EffectInfo jarg1_, long jarg2, Video.ColorMatchAdjust jarg2_);
  public final static native long EffectInfo_color_curves_info_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_color_curves_info_set(long jarg1, EffectInfo jarg1_, long jarg2, Video.ColorCurves jarg2_);
  public final static native long EffectInfo_primary_color_wheels_info_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_primary_color_wheels_info_set(long jarg1, EffectInfo jarg1_, long jarg2, Video.PrimaryColorWheels jarg2_);
  public final static native long EffectInfo_hsl_info_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_hsl_info_set(long jarg1, EffectInfo jarg1_, long jarg2, Video.Hsl jarg2_);
  public final static native long EffectInfo_log_color_wheels_info_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_log_color_wheels_info_set(long jarg1, EffectInfo jarg1_, long jarg2, Video.LogColorWheels jarg2_);
  public final static native long EffectInfo_radius_corner_border_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_radius_corner_border_set(long jarg1, EffectInfo jarg1_, long jarg2, Video.RadiusCornerBorder jarg2_);
  /**
   * covering_relation_change is an int code. No enum maps it on the Java side.
   */
  public final static native int EffectInfo_covering_relation_change_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_covering_relation_change_set(long jarg1, EffectInfo jarg1_, int jarg2);
  public final static native String EffectInfo_bind_segment_id_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_bind_segment_id_set(long jarg1, EffectInfo jarg1_, String jarg2);
  public final static native boolean EffectInfo_custom_mask_preview_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_custom_mask_preview_set(long jarg1, EffectInfo jarg1_, boolean jarg2);
  public final static native long EffectInfo_adjust_mask_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_adjust_mask_set(long jarg1, EffectInfo jarg1_, long jarg2, AdjustMask jarg2_);
  public final static native int EffectInfo_adjust_order_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_adjust_order_set(long jarg1, EffectInfo jarg1_, int jarg2);
  public final static native String EffectInfo_preview_effect_id_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_preview_effect_id_set(long jarg1, EffectInfo jarg1_, String jarg2);
  public final static native String EffectInfo_video_clip_id_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_video_clip_id_set(long jarg1, EffectInfo jarg1_, String jarg2);
  public final static native String EffectInfo_lumi_hub_path_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_lumi_hub_path_set(long jarg1, EffectInfo jarg1_, String jarg2);
  public final static native boolean EffectInfo_isLUT_get(long jarg1, EffectInfo jarg1_);
  public final static native void EffectInfo_isLUT_set(long jarg1, EffectInfo jarg1_, boolean jarg2);
  /**
   * The margin fields of EmojiStickerInfoInNewTextTemplate are Strings, not numbers. Any parsing
   * of them into lengths happens outside Java, so a malformed value is not rejected at this
   * boundary.
   */
  public final static native String EmojiStickerInfoInNewTextTemplate_bind_name_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_bind_name_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, String jarg2);
  public final static native String EmojiStickerInfoInNewTextTemplate_margin_start_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_margin_start_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, String jarg2);
  public final static native String EmojiStickerInfoInNewTextTemplate_margin_end_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_margin_end_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, String jarg2);
  public final static native String EmojiStickerInfoInNewTextTemplate_margin_vertical_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_margin_vertical_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, String jarg2);
  /**
   * word_id_range is a VectorOfInt passed by address. The bridge does not enforce a fixed element
   * count.
   */
  public final static native long EmojiStickerInfoInNewTextTemplate_word_id_range_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_word_id_range_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, long jarg2, VectorOfInt jarg2_);
  /**
   * emoji_scale_by_text is a float, unlike the double intensity of EffectInfo, so values set here
   * carry single precision.
   */
  public final static native float EmojiStickerInfoInNewTextTemplate_emoji_scale_by_text_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_emoji_scale_by_text_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, float jarg2);
  /**
   * position_type is an int code, and the boolean shift and center flags below are set
   * independently. No rule in this bridge stops them from being set together.
   */
  public final static native int EmojiStickerInfoInNewTextTemplate_position_type_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_position_type_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, int jarg2);
  public final static native boolean EmojiStickerInfoInNewTextTemplate_hidden_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_hidden_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, boolean jarg2);
  public final static native boolean EmojiStickerInfoInNewTextTemplate_is_shift_to_left_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_is_shift_to_left_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, boolean jarg2);
  public final static native boolean EmojiStickerInfoInNewTextTemplate_is_shift_to_right_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_is_shift_to_right_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, boolean jarg2);
  public final static native boolean EmojiStickerInfoInNewTextTemplate_is_center_horizontally_get(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_);
  public final static native void EmojiStickerInfoInNewTextTemplate_is_center_horizontally_set(long jarg1, EmojiStickerInfoInNewTextTemplate jarg1_, boolean jarg2);
  public final static native void DigitalHumanLocalRenderInfo_duration_set(long jarg1, DigitalHumanLocalRenderInfo jarg1_, long jarg2);
  /**
   * fps here is a long, while ExportConfig fps below is a double. A fractional rate such as 29.97
   * only survives on the export side.
   */
  public final static native long DigitalHumanLocalRenderInfo_fps_get(long jarg1, DigitalHumanLocalRenderInfo jarg1_);
  public final static native void DigitalHumanLocalRenderInfo_fps_set(long jarg1, DigitalHumanLocalRenderInfo jarg1_, long jarg2);
  /**
   * frame_nums is stored on its own and is not derived from fps and duration by any Java code.
   * Callers that change one value keep the others consistent themselves.
   */
  public final static native long DigitalHumanLocalRenderInfo_frame_nums_get(long jarg1, DigitalHumanLocalRenderInfo jarg1_);
  public final static native void DigitalHumanLocalRenderInfo_frame_nums_set(long jarg1, DigitalHumanLocalRenderInfo jarg1_, long jarg2);
  /**
   * adjustParamFotUltraHd is a VectorOfMaterialEffectParam passed by address, and the name is used
   * as it stands.
   */
  public final static native long ExportConfig_adjustParamFotUltraHd_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_adjustParamFotUltraHd_set(long jarg1, ExportConfig jarg1_, long jarg2, VectorOfMaterialEffectParam jarg2_);
  /**
   * Video bitrate and crf are longs, while audio_bitrate and bitrate_level are ints. Mixing them
   * up in arithmetic can truncate on the int side.
   */
  public final static native long ExportConfig_bitrate_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_bitrate_set(long jarg1, ExportConfig jarg1_, long jarg2);
  /**
   * fps is a double so non-integer export rates pass through unchanged.
   */
  public final static native double ExportConfig_fps_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_fps_set(long jarg1, ExportConfig jarg1_, double jarg2);
  public final static native long ExportConfig_crf_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_crf_set(long jarg1, ExportConfig jarg1_, long jarg2);
  /**
   * bitrate_level, audio_quality, audio_sampling and codec are int codes with no Java enum or
   * range check.
   */
  public final static native int ExportConfig_bitrate_level_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_bitrate_level_set(long jarg1, ExportConfig jarg1_, int jarg2);
  public final static native boolean ExportConfig_compile_with_alpha_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_compile_with_alpha_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native int ExportConfig_audio_quality_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_audio_quality_set(long jarg1, ExportConfig jarg1_, int jarg2);
  public final static native long ExportConfig_channels_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_channels_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native int ExportConfig_audio_sampling_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_audio_sampling_set(long jarg1, ExportConfig jarg1_, int jarg2);
  public final static native int ExportConfig_audio_bitrate_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_audio_bitrate_set(long jarg1, ExportConfig jarg1_, int jarg2);
  public final static native long ExportConfig_audio_bps_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_audio_bps_set(long jarg1, ExportConfig jarg1_, long jarg2);
  /**
   * The canvas background colour is a String whose format is interpreted natively.
   */
  public final static native String ExportConfig_export_cavans_bg_color_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_export_cavans_bg_color_set(long jarg1, ExportConfig jarg1_, String jarg2);
  public final static native int ExportConfig_codec_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_codec_set(long jarg1, ExportConfig jarg1_, int jarg2);
  /**
   * end_time is a long. Its unit is not fixed by anything in Java.
   */
  public final static native long ExportConfig_end_time_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_end_time_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native String ExportConfig_audio_path_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_audio_path_set(long jarg1, ExportConfig jarg1_, String jarg2);
  /**
   * audio_file_list and audio_path are separate fields, and neither setter clears the other.
   */
  public final static native long ExportConfig_audio_file_list_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_audio_file_list_set(long jarg1, ExportConfig jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native boolean ExportConfig_fast_start_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_fast_start_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_enableExportOptimize_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enableExportOptimize_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_is_compile_fps_mode_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_compile_fps_mode_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  /**
   * ignore_json_bitrate is a flag kept apart from bitrate and encode_option_json. Setting bitrate
   * alone does not change it.
   */
  public final static native boolean ExportConfig_ignore_json_bitrate_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_ignore_json_bitrate_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  /**
   * interpolationConfig is an object field passed by address, like the other struct-valued fields.
   */
  public final static native long ExportConfig_interpolationConfig_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_interpolationConfig_set(long jarg1, ExportConfig jarg1_, long jarg2, InterpolationConfig jarg2_);
  public final static native boolean ExportConfig_has_cover_opt_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_has_cover_opt_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  /**
   * custom_metadata is a string-to-string map. Keys and values are passed through without
   * validation here.
   */
  public final static native long ExportConfig_custom_metadata_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_custom_metadata_set(long jarg1, ExportConfig jarg1_, long jarg2, MapOfStringString jarg2_);
  public final static native boolean ExportConfig_hardEncode_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_hardEncode_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_hardDecode_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_hardDecode_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_enable_ffmpeg_writer_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enable_ffmpeg_writer_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_enable_video_enhance_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enable_video_enhance_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_enable_smart_complement_frame_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enable_smart_complement_frame_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_enable_all_i_frame_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enable_all_i_frame_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_enable_10bit_export_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enable_10bit_export_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  /**
   * color_space is an int code. enable_10bit_export and enable_hdr are independent booleans, so
   * this bridge applies no consistency rule between them.
   */
  public final static native int ExportConfig_color_space_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_color_space_set(long jarg1, ExportConfig jarg1_, int jarg2);
  public final static native boolean ExportConfig_enable_hdr_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enable_hdr_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_enable_parallel_export_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enable_parallel_export_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_is_open_precompile_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_open_precompile_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_is_precompile_without_watermark_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_precompile_without_watermark_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_is_fast_trim_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_fast_trim_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_is_audio_only_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_audio_only_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  /**
   * gop_size is an int with no lower bound checked here, so zero or negative values reach native
   * code as given.
   */
  public final static native int ExportConfig_gop_size_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_gop_size_set(long jarg1, ExportConfig jarg1_, int jarg2);
  /**
   * The three bitrate ratios are doubles with no range check here.
   */
  public final static native double ExportConfig_full_hd_bitrate_ratio_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_full_hd_bitrate_ratio_set(long jarg1, ExportConfig jarg1_, double jarg2);
  public final static native double ExportConfig_h_fps_bitrate_ratio_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_h_fps_bitrate_ratio_set(long jarg1, ExportConfig jarg1_, double jarg2);
  public final static native double ExportConfig_hp_bitrate_ratio_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_hp_bitrate_ratio_set(long jarg1, ExportConfig jarg1_, double jarg2);
  /**
   * encode_option_json and compile_json are raw JSON text. Java never parses them, so syntax
   * errors surface only on the native side.
   */
  public final static native String ExportConfig_encode_option_json_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_encode_option_json_set(long jarg1, ExportConfig jarg1_, String jarg2);
  public final static native String ExportConfig_compile_json_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_compile_json_set(long jarg1, ExportConfig jarg1_, String jarg2);
  /**
   * exportAspectRatio is a double. For example, 16:9 is about 1.778.
   */
  public final static native double ExportConfig_exportAspectRatio_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_exportAspectRatio_set(long jarg1, ExportConfig jarg1_, double jarg2);
  public final static native boolean ExportConfig_enable_vbr_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enable_vbr_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_enable_angle_warp_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_enable_angle_warp_set(long jarg1, ExportConfig jarg1_, boolean jarg2);

}
