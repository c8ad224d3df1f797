package com.mimenix.middlebridge.swig;

// This file is an excerpt of a larger class. It holds the native accessor declarations for
// export, GPU, green screen, handwriting, interpolation, watermark and light source settings.
public class AdapterParamModuleJNI {
  /**
   * Every method here is static native, so the library that implements them must be loaded before
   * the first call. Otherwise the JVM throws UnsatisfiedLinkError. These five return string keys
   * from native code, and each call crosses JNI, so a caller that reads one often can keep the
   * result.
   */
  public final static native String FACE_COUNT_EXCEED_MAX_get();
  public final static native String FACE_COUNT_REACH_MAX_get();
  public final static native String FACE_INFO_get();
  public final static native String GLOBAL_FACE_ID_get();
  public final static native String GREENSCREEN_BOUNDING_INFO_get();
  /**
   * Member accessors all share one shape. jarg1 is the native address of the struct, and jarg1_ is
   * the Java proxy that owns it. The proxy is passed so it stays reachable while the call runs.
   * Without it, the proxy could be collected mid-call and its native memory released. Nothing on
   * the Java side checks that jarg1 is nonzero or that it belongs to jarg1_.
   */
  public final static native int Handwrite_HandwriteParam_base_resolution_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_base_resolution_set(long jarg1, Handwrite.HandwriteParam jarg1_, int jarg2);
  public final static native int Handwrite_HandwriteParam_brushType_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_brushType_set(long jarg1, Handwrite.HandwriteParam jarg1_, int jarg2);
  /**
   * A getter for a vector or struct member returns a long address, not a Java object. The caller
   * must wrap it in the proxy type its setter names, here VectorOfDouble, before using it.
   */
  public final static native long Handwrite_HandwriteParam_brush_color_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  /**
   * Setters for vector or struct members take the value twice: as the address jarg2 and as the
   * proxy jarg2_. The proxy keeps the source object reachable until the native side has read it.
   */
  public final static native void Handwrite_HandwriteParam_brush_color_set(long jarg1, Handwrite.HandwriteParam jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native double Handwrite_HandwriteParam_brush_hardness_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_brush_hardness_set(long jarg1, Handwrite.HandwriteParam jarg1_, double jarg2);
  /**
   * The brush_size setter is declared after the brush_size_mode pair. Keep the getter and setter
   * signatures in step if the field type changes.
   */
  public final static native double Handwrite_HandwriteParam_brush_size_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native int Handwrite_HandwriteParam_brush_size_mode_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_brush_size_mode_set(long jarg1, Handwrite.HandwriteParam jarg1_, int jarg2);
  public final static native void Handwrite_HandwriteParam_brush_size_set(long jarg1, Handwrite.HandwriteParam jarg1_, double jarg2);
  public final static native String Handwrite_HandwriteParam_cache_path_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_cache_path_set(long jarg1, Handwrite.HandwriteParam jarg1_, String jarg2);
  public final static native String Handwrite_HandwriteParam_resource_id_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_resource_id_set(long jarg1, Handwrite.HandwriteParam jarg1_, String jarg2);
  public final static native int Handwrite_HandwriteParam_rotation_angle_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_rotation_angle_set(long jarg1, Handwrite.HandwriteParam jarg1_, int jarg2);
  public final static native String Handwrite_HandwriteParam_smartBrushPath_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_smartBrushPath_set(long jarg1, Handwrite.HandwriteParam jarg1_, String jarg2);
  /**
   * stroke_circle_color uses the same address-plus-proxy pattern as brush_color, with
   * VectorOfDouble.
   */
  public final static native long Handwrite_HandwriteParam_stroke_circle_color_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_stroke_circle_color_set(long jarg1, Handwrite.HandwriteParam jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native double Handwrite_HandwriteParam_stroke_circle_diameter_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_stroke_circle_diameter_set(long jarg1, Handwrite.HandwriteParam jarg1_, double jarg2);
  public final static native boolean Handwrite_HandwriteParam_stroke_circle_enable_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_stroke_circle_enable_set(long jarg1, Handwrite.HandwriteParam jarg1_, boolean jarg2);
  public final static native double Handwrite_HandwriteParam_stroke_circle_width_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_stroke_circle_width_set(long jarg1, Handwrite.HandwriteParam jarg1_, double jarg2);
  /**
   * textPoints travels as a VectorOfTextPoint address. The getter's long must be wrapped in that
   * type.
   */
  public final static native long Handwrite_HandwriteParam_textPoints_get(long jarg1, Handwrite.HandwriteParam jarg1_);
  public final static native void Handwrite_HandwriteParam_textPoints_set(long jarg1, Handwrite.HandwriteParam jarg1_, long jarg2, VectorOfTextPoint jarg2_);
  /**
   * TouchEvent fields are plain values. type is an int with no range check here, so any int
   * reaches the native field.
   */
  public final static native int Handwrite_TouchEvent_type_get(long jarg1, Handwrite.TouchEvent jarg1_);
  public final static native void Handwrite_TouchEvent_type_set(long jarg1, Handwrite.TouchEvent jarg1_, int jarg2);
  public final static native double Handwrite_TouchEvent_x_get(long jarg1, Handwrite.TouchEvent jarg1_);
  public final static native void Handwrite_TouchEvent_x_set(long jarg1, Handwrite.TouchEvent jarg1_, double jarg2);
  public final static native double Handwrite_TouchEvent_y_get(long jarg1, Handwrite.TouchEvent jarg1_);
  public final static native void Handwrite_TouchEvent_y_set(long jarg1, Handwrite.TouchEvent jarg1_, double jarg2);
  /**
   * ExportConfig flags are passed as JNI booleans, and numeric fields as int, long or double, with
   * no validation on this side.
   */
  public final static native boolean ExportConfig_is_uploading_with_synthesis_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_uploading_with_synthesis_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_is_synthesis_audio_only_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_synthesis_audio_only_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  /**
   * The bitrate ratios here and below are doubles passed straight through. Java enforces no range,
   * so zero or negative values reach native code unchanged.
   */
  public final static native double ExportConfig_transition_bitrate_ratio_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_transition_bitrate_ratio_set(long jarg1, ExportConfig jarg1_, double jarg2);
  public final static native boolean ExportConfig_template_publish_soft_encode_optimize_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_template_publish_soft_encode_optimize_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_template_publish_bvc1_encode_optimize_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_template_publish_bvc1_encode_optimize_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native double ExportConfig_qpoffset_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_qpoffset_set(long jarg1, ExportConfig jarg1_, double jarg2);
  /**
   * profile, maxrate and preset use a lone long on both sides, with no proxy argument. Unlike the
   * struct-valued members, the number itself is passed, and no other Java object is kept
   * reachable.
   */
  public final static native long ExportConfig_profile_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_profile_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native long ExportConfig_maxrate_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_maxrate_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native String ExportConfig_usage_type_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_usage_type_set(long jarg1, ExportConfig jarg1_, String jarg2);
  public final static native long ExportConfig_preset_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_preset_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native double ExportConfig_sd_bitrate_ratio_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_sd_bitrate_ratio_set(long jarg1, ExportConfig jarg1_, double jarg2);
  public final static native double ExportConfig_the_2_k_bitrate_ratio_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_the_2_k_bitrate_ratio_set(long jarg1, ExportConfig jarg1_, double jarg2);
  public final static native double ExportConfig_the_4_k_bitrate_ratio_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_the_4_k_bitrate_ratio_set(long jarg1, ExportConfig jarg1_, double jarg2);
  public final static native boolean ExportConfig_is_support_remux_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_support_remux_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native int ExportConfig_vfi_type_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_vfi_type_set(long jarg1, ExportConfig jarg1_, int jarg2);
  public final static native boolean ExportConfig_previewExtremelyWide_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_previewExtremelyWide_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_previewExtremelyHigh_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_previewExtremelyHigh_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native String ExportConfig_silent_export_water_mark_path_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_silent_export_water_mark_path_set(long jarg1, ExportConfig jarg1_, String jarg2);
  public final static native boolean ExportConfig_use_config_fps_and_bitrate_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_use_config_fps_and_bitrate_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native String ExportConfig_prerender_cache_path_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_prerender_cache_path_set(long jarg1, ExportConfig jarg1_, String jarg2);
  public final static native String ExportConfig_video_enhance_res_path_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_video_enhance_res_path_set(long jarg1, ExportConfig jarg1_, String jarg2);
  public final static native int ExportConfig_quality_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_quality_set(long jarg1, ExportConfig jarg1_, int jarg2);
  public final static native int ExportConfig_max_number_of_parallel_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_max_number_of_parallel_set(long jarg1, ExportConfig jarg1_, int jarg2);
  public final static native boolean ExportConfig_need_ignore_lens_init_failed_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_need_ignore_lens_init_failed_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_needWaterMark_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_needWaterMark_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native String ExportConfig_waterMarkPath_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_waterMarkPath_set(long jarg1, ExportConfig jarg1_, String jarg2);
  /**
   * waterMarkConfig returns the address of an InvisibleWaterMarkConfig. That address must be
   * wrapped in that proxy before the InvisibleWaterMarkConfig accessors further down can use it.
   */
  public final static native long ExportConfig_waterMarkConfig_get(long jarg1, ExportConfig jarg1_);
  /**
   * The setter pairs the address with its InvisibleWaterMarkConfig proxy so the source stays
   * reachable during the call.
   */
  public final static native void ExportConfig_waterMarkConfig_set(long jarg1, ExportConfig jarg1_, long jarg2, InvisibleWaterMarkConfig jarg2_);
  public final static native long ExportConfig_maxTrackIndex_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_maxTrackIndex_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native boolean ExportConfig_update_text_clip_param_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_update_text_clip_param_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native boolean ExportConfig_use_float_render_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_use_float_render_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  /**
   * securityCheck follows the same address-plus-proxy pattern, with SecurityCheckConfig.
   */
  public final static native long ExportConfig_securityCheck_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_securityCheck_set(long jarg1, ExportConfig jarg1_, long jarg2, SecurityCheckConfig jarg2_);
  public final static native long ExportConfig_start_offset_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_start_offset_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native long ExportConfig_video_bps_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_video_bps_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native long ExportConfig_videoDuration_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_videoDuration_set(long jarg1, ExportConfig jarg1_, long jarg2);
  /**
   * video_file_list is exchanged as a VectorOfString address. The getter's long must be wrapped in
   * that type.
   */
  public final static native long ExportConfig_video_file_list_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_video_file_list_set(long jarg1, ExportConfig jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long ExportConfig_start_time_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_start_time_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native long ExportConfig_sample_rate_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_sample_rate_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native boolean ExportConfig_is_video_only_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_video_only_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  public final static native long ExportConfig_sample_size_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_sample_size_set(long jarg1, ExportConfig jarg1_, long jarg2);
  public final static native String ExportConfig_round_corner_segment_id_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_round_corner_segment_id_set(long jarg1, ExportConfig jarg1_, String jarg2);
  /**
   * size is exchanged as a Size address. The setter needs both the address and its Size proxy.
   */
  public final static native long ExportConfig_size_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_size_set(long jarg1, ExportConfig jarg1_, long jarg2, Size jarg2_);
  public final static native boolean ExportConfig_is_separate_synthesis_get(long jarg1, ExportConfig jarg1_);
  public final static native void ExportConfig_is_separate_synthesis_set(long jarg1, ExportConfig jarg1_, boolean jarg2);
  /**
   * In GPUInfo, renderDevId and description are Strings, while deviceId, vendorId and globalId
   * travel as Java longs.
   */
  public final static native String GPUInfo_renderDevId_get(long jarg1, GPUInfo jarg1_);
  public final static native void GPUInfo_renderDevId_set(long jarg1, GPUInfo jarg1_, String jarg2);
  public final static native long GPUInfo_deviceId_get(long jarg1, GPUInfo jarg1_);
  public final static native void GPUInfo_deviceId_set(long jarg1, GPUInfo jarg1_, long jarg2);
  public final static native long GPUInfo_vendorId_get(long jarg1, GPUInfo jarg1_);
  public final static native void GPUInfo_vendorId_set(long jarg1, GPUInfo jarg1_, long jarg2);
  public final static native long GPUInfo_globalId_get(long jarg1, GPUInfo jarg1_);
  public final static native void GPUInfo_globalId_set(long jarg1, GPUInfo jarg1_, long jarg2);
  public final static native String GPUInfo_description_get(long jarg1, GPUInfo jarg1_);
  public final static native void GPUInfo_description_set(long jarg1, GPUInfo jarg1_, String jarg2);
  /**
   * GreenScreen holds three nested members: foreground, background and effect. Their getters
   * return addresses that must be wrapped in GreenScreen.Foreground, GreenScreen.Background or
   * GreenScreen.Effect. The accessors of those nested types take the wrapped proxy as jarg1_.
   */
  public final static native long GreenScreen_render_index_get(long jarg1, GreenScreen jarg1_);
  public final static native void GreenScreen_render_index_set(long jarg1, GreenScreen jarg1_, long jarg2);
  public final static native long GreenScreen_foreground_get(long jarg1, GreenScreen jarg1_);
  public final static native void GreenScreen_foreground_set(long jarg1, GreenScreen jarg1_, long jarg2, GreenScreen.Foreground jarg2_);
  public final static native long GreenScreen_background_get(long jarg1, GreenScreen jarg1_);
  public final static native void GreenScreen_background_set(long jarg1, GreenScreen jarg1_, long jarg2, GreenScreen.Background jarg2_);
  public final static native long GreenScreen_effect_get(long jarg1, GreenScreen jarg1_);
  public final static native void GreenScreen_effect_set(long jarg1, GreenScreen jarg1_, long jarg2, GreenScreen.Effect jarg2_);
  public final static native String GreenScreen_Effect_path_get(long jarg1, GreenScreen.Effect jarg1_);
  public final static native void GreenScreen_Effect_path_set(long jarg1, GreenScreen.Effect jarg1_, String jarg2);
  /**
   * time_range is exchanged as an AdapterTimeRange address plus proxy.
   */
  public final static native long GreenScreen_Background_time_range_get(long jarg1, GreenScreen.Background jarg1_);
  public final static native void GreenScreen_Background_time_range_set(long jarg1, GreenScreen.Background jarg1_, long jarg2, AdapterTimeRange jarg2_);
  public final static native int GreenScreen_Background_type_get(long jarg1, GreenScreen.Background jarg1_);
  public final static native void GreenScreen_Background_type_set(long jarg1, GreenScreen.Background jarg1_, int jarg2);
  public final static native String GreenScreen_Background_video_path_get(long jarg1, GreenScreen.Background jarg1_);
  public final static native void GreenScreen_Background_video_path_set(long jarg1, GreenScreen.Background jarg1_, String jarg2);
  /**
   * Both sides of transform use a bare long, and no proxy type is named. The Java side therefore
   * cannot tell whether the value is a number or an address, and checks neither.
   */
  public final static native long GreenScreen_Foreground_transform_get(long jarg1, GreenScreen.Foreground jarg1_);
  public final static native void GreenScreen_Foreground_transform_set(long jarg1, GreenScreen.Foreground jarg1_, long jarg2);
  /**
   * LightSource color is a String, while intensity, alpha, radius and the two speeds are doubles.
   * Java enforces no range on any of them.
   */
  public final static native double LightSource_intensity_get(long jarg1, LightSource jarg1_);
  public final static native void LightSource_intensity_set(long jarg1, LightSource jarg1_, double jarg2);
  public final static native double LightSource_intensity_changed_speed_get(long jarg1, LightSource jarg1_);
  public final static native void LightSource_intensity_changed_speed_set(long jarg1, LightSource jarg1_, double jarg2);
  public final static native double LightSource_radius_get(long jarg1, LightSource jarg1_);
  public final static native String LightSource_color_get(long jarg1, LightSource jarg1_);
  public final static native void LightSource_color_set(long jarg1, LightSource jarg1_, String jarg2);
  public final static native double LightSource_alpha_get(long jarg1, LightSource jarg1_);
  public final static native void LightSource_alpha_set(long jarg1, LightSource jarg1_, double jarg2);
  public final static native double LightSource_color_changed_speed_get(long jarg1, LightSource jarg1_);
  public final static native void LightSource_color_changed_speed_set(long jarg1, LightSource jarg1_, double jarg2);
  /**
   * light_source_type and action_object are plain ints. Any int value is forwarded unchanged.
   */
  public final static native int LightSource_light_source_type_get(long jarg1, LightSource jarg1_);
  public final static native void LightSource_light_source_type_set(long jarg1, LightSource jarg1_, int jarg2);
  public final static native int LightSource_action_object_get(long jarg1, LightSource jarg1_);
  public final static native void LightSource_action_object_set(long jarg1, LightSource jarg1_, int jarg2);
  /**
   * InterpolationConfig keeps a boolean switch and a separate int enable_mode. Setting one does
   * not touch the other from this side.
   */
  public final static native boolean InterpolationConfig_enable_new_complement_frame_model_get(long jarg1, InterpolationConfig jarg1_);
  public final static native void InterpolationConfig_enable_new_complement_frame_model_set(long jarg1, InterpolationConfig jarg1_, boolean jarg2);
  public final static native int InterpolationConfig_enable_mode_get(long jarg1, InterpolationConfig jarg1_);
  public final static native void InterpolationConfig_enable_mode_set(long jarg1, InterpolationConfig jarg1_, int jarg2);
  public final static native String InterpolationConfig_model_path_get(long jarg1, InterpolationConfig jarg1_);
  public final static native void InterpolationConfig_model_path_set(long jarg1, InterpolationConfig jarg1_, String jarg2);
  public final static native String InterpolationConfig_model_kernel_path_get(long jarg1, InterpolationConfig jarg1_);
  public final static native void InterpolationConfig_model_kernel_path_set(long jarg1, InterpolationConfig jarg1_, String jarg2);
  /**
   * InvisibleWaterMarkConfig mixes a boolean switch, three String fields and several int fields.
   * The ints are forwarded as given, with no range check here.
   */
  public final static native boolean InvisibleWaterMarkConfig_enable_invisible_watermark_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_enable_invisible_watermark_set(long jarg1, InvisibleWaterMarkConfig jarg1_, boolean jarg2);
  public final static native String InvisibleWaterMarkConfig_watermarkStr_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_watermarkStr_set(long jarg1, InvisibleWaterMarkConfig jarg1_, String jarg2);
  public final static native String InvisibleWaterMarkConfig_modelPath_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_modelPath_set(long jarg1, InvisibleWaterMarkConfig jarg1_, String jarg2);
  public final static native String InvisibleWaterMarkConfig_coremlModelPath_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_coremlModelPath_set(long jarg1, InvisibleWaterMarkConfig jarg1_, String jarg2);
  public final static native boolean InvisibleWaterMarkConfig_enableDelayInit_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_enableDelayInit_set(long jarg1, InvisibleWaterMarkConfig jarg1_, boolean jarg2);
  public final static native int InvisibleWaterMarkConfig_watermarkInterval_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_watermarkInterval_set(long jarg1, InvisibleWaterMarkConfig jarg1_, int jarg2);
  public final static native int InvisibleWaterMarkConfig_memLazyLoad_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_memLazyLoad_set(long jarg1, InvisibleWaterMarkConfig jarg1_, int jarg2);
  public final static native int InvisibleWaterMarkConfig_endWaterDuration_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_endWaterDuration_set(long jarg1, InvisibleWaterMarkConfig jarg1_, int jarg2);
  public final static native int InvisibleWaterMarkConfig_pFlag_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_pFlag_set(long jarg1, InvisibleWaterMarkConfig jarg1_, int jarg2);
  public final static native int InvisibleWaterMarkConfig_algoVersion_get(long jarg1, InvisibleWaterMarkConfig jarg1_);
  public final static native void InvisibleWaterMarkConfig_algoVersion_set(long jarg1, InvisibleWaterMarkConfig jarg1_, int jarg2);
}
