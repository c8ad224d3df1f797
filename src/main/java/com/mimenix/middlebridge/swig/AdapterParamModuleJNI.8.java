package com.mimenix.middlebridge.swig;

/**
 * Static JNI entry points that read and write fields of native parameter structs. JNI resolves
 * each method through a symbol built from the package, class and method name. Renaming a method,
 * this class or its package therefore makes the next call fail with UnsatisfiedLinkError, as does
 * calling before the native library is loaded.
 */
public class AdapterParamModuleJNI {

  /**
   * Instance calls pass the native address as a long together with the Java proxy that owns it.
   * The proxy argument keeps that Java object reachable for the whole call, so the garbage
   * collector cannot release the native memory mid-call. Both arguments must refer to the same
   * object.
   */
  public final static native void VideoHDRSettings_nits_set(long jarg1, VideoHDRSettings jarg1_, int jarg2);
  public final static native String VideoHDRSettings_serialize(long jarg1, VideoHDRSettings jarg1_);

  public final static native String VideoTrackingPaths_pinAlgPath_get(long jarg1, VideoTrackingPaths jarg1_);
  public final static native void VideoTrackingPaths_pinAlgPath_set(long jarg1, VideoTrackingPaths jarg1_, String jarg2);
  public final static native String VideoTrackingPaths_pinMappingPath_get(long jarg1, VideoTrackingPaths jarg1_);
  public final static native void VideoTrackingPaths_pinMappingPath_set(long jarg1, VideoTrackingPaths jarg1_, String jarg2);

  /**
   * The tracking box is five independent doubles, each read or written in its own native call.
   * Nothing here groups them, so a reader on another thread can see a box with only some fields
   * updated.
   */
  public final static native double VideoTracking_center_x_get(long jarg1, VideoTracking jarg1_);
  public final static native void VideoTracking_center_x_set(long jarg1, VideoTracking jarg1_, double jarg2);
  public final static native double VideoTracking_center_y_get(long jarg1, VideoTracking jarg1_);
  public final static native void VideoTracking_center_y_set(long jarg1, VideoTracking jarg1_, double jarg2);
  public final static native double VideoTracking_height_get(long jarg1, VideoTracking jarg1_);
  public final static native void VideoTracking_height_set(long jarg1, VideoTracking jarg1_, double jarg2);
  public final static native double VideoTracking_rotation_get(long jarg1, VideoTracking jarg1_);
  public final static native void VideoTracking_rotation_set(long jarg1, VideoTracking jarg1_, double jarg2);
  public final static native double VideoTracking_width_get(long jarg1, VideoTracking jarg1_);
  public final static native void VideoTracking_width_set(long jarg1, VideoTracking jarg1_, double jarg2);

  /**
   * Each get/set pair maps to one native field. The underscore-separated prefix names the owning
   * nested type, so Video_Adjust_strength belongs to Video.Adjust.
   */
  public final static native boolean Video_Adjust_enable_skin_tone_correction_get(long jarg1, Video.Adjust jarg1_);
  public final static native void Video_Adjust_enable_skin_tone_correction_set(long jarg1, Video.Adjust jarg1_, boolean jarg2);
  public final static native String Video_Adjust_lumi_hub_path_get(long jarg1, Video.Adjust jarg1_);
  public final static native void Video_Adjust_lumi_hub_path_set(long jarg1, Video.Adjust jarg1_, String jarg2);
  public final static native String Video_Adjust_path_get(long jarg1, Video.Adjust jarg1_);
  public final static native void Video_Adjust_path_set(long jarg1, Video.Adjust jarg1_, String jarg2);
  public final static native int Video_Adjust_render_index_get(long jarg1, Video.Adjust jarg1_);
  public final static native void Video_Adjust_render_index_set(long jarg1, Video.Adjust jarg1_, int jarg2);
  public final static native double Video_Adjust_strength_get(long jarg1, Video.Adjust jarg1_);
  public final static native void Video_Adjust_strength_set(long jarg1, Video.Adjust jarg1_, double jarg2);
  public final static native String Video_Adjust_version_get(long jarg1, Video.Adjust jarg1_);
  public final static native void Video_Adjust_version_set(long jarg1, Video.Adjust jarg1_, String jarg2);

  public final static native String Video_Animation_path_get(long jarg1, Video.Animation jarg1_);
  public final static native void Video_Animation_path_set(long jarg1, Video.Animation jarg1_, String jarg2);
  /**
   * Struct-valued fields come back as a native address in a long, not as an object. The caller
   * wraps it in an AdapterTimeRange proxy and should use it only while the owning Video.Animation
   * is alive. The setter takes the value's address plus its proxy.
   */
  public final static native long Video_Animation_time_range_get(long jarg1, Video.Animation jarg1_);
  public final static native void Video_Animation_time_range_set(long jarg1, Video.Animation jarg1_, long jarg2, AdapterTimeRange jarg2_);
  public final static native int Video_Animation_type_get(long jarg1, Video.Animation jarg1_);
  public final static native void Video_Animation_type_set(long jarg1, Video.Animation jarg1_, int jarg2);

  /**
   * Colors cross as plain strings, both here and in Chroma. This class checks no format, so any
   * string reaches the native side unchanged.
   */
  public final static native double Video_Background_blur_strength_get(long jarg1, Video.Background jarg1_);
  public final static native void Video_Background_blur_strength_set(long jarg1, Video.Background jarg1_, double jarg2);
  public final static native String Video_Background_color_get(long jarg1, Video.Background jarg1_);
  public final static native void Video_Background_color_set(long jarg1, Video.Background jarg1_, String jarg2);
  public final static native String Video_Background_image_path_get(long jarg1, Video.Background jarg1_);
  public final static native void Video_Background_image_path_set(long jarg1, Video.Background jarg1_, String jarg2);
  public final static native int Video_Background_type_get(long jarg1, Video.Background jarg1_);
  public final static native void Video_Background_type_set(long jarg1, Video.Background jarg1_, int jarg2);

  public final static native String Video_Chroma_color_get(long jarg1, Video.Chroma jarg1_);
  public final static native void Video_Chroma_color_set(long jarg1, Video.Chroma jarg1_, String jarg2);
  public final static native double Video_Chroma_edge_smooth_get(long jarg1, Video.Chroma jarg1_);
  public final static native void Video_Chroma_edge_smooth_set(long jarg1, Video.Chroma jarg1_, double jarg2);
  public final static native double Video_Chroma_intensity_get(long jarg1, Video.Chroma jarg1_);
  public final static native void Video_Chroma_intensity_set(long jarg1, Video.Chroma jarg1_, double jarg2);
  public final static native String Video_Chroma_path_get(long jarg1, Video.Chroma jarg1_);
  public final static native void Video_Chroma_path_set(long jarg1, Video.Chroma jarg1_, String jarg2);
  public final static native double Video_Chroma_shadow_get(long jarg1, Video.Chroma jarg1_);
  public final static native void Video_Chroma_shadow_set(long jarg1, Video.Chroma jarg1_, double jarg2);
  public final static native boolean Video_Chroma_should_transfer_color_get(long jarg1, Video.Chroma jarg1_);
  public final static native void Video_Chroma_should_transfer_color_set(long jarg1, Video.Chroma jarg1_, boolean jarg2);
  public final static native double Video_Chroma_spill_get(long jarg1, Video.Chroma jarg1_);
  public final static native void Video_Chroma_spill_set(long jarg1, Video.Chroma jarg1_, double jarg2);
  public final static native String Video_Chroma_version_get(long jarg1, Video.Chroma jarg1_);
  public final static native void Video_Chroma_version_set(long jarg1, Video.Chroma jarg1_, String jarg2);

  /**
   * Curve channels are VectorOfDouble containers passed by address, with the same
   * wrap-and-keep-alive rule as time ranges. Each channel is a separate field, so setting red
   * leaves green, blue and luma as they were.
   */
  public final static native long Video_ColorCurves_blue_get(long jarg1, Video.ColorCurves jarg1_);
  public final static native void Video_ColorCurves_blue_set(long jarg1, Video.ColorCurves jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native long Video_ColorCurves_green_get(long jarg1, Video.ColorCurves jarg1_);
  public final static native void Video_ColorCurves_green_set(long jarg1, Video.ColorCurves jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native long Video_ColorCurves_luma_get(long jarg1, Video.ColorCurves jarg1_);
  public final static native void Video_ColorCurves_luma_set(long jarg1, Video.ColorCurves jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native String Video_ColorCurves_lumi_hub_path_get(long jarg1, Video.ColorCurves jarg1_);
  public final static native void Video_ColorCurves_lumi_hub_path_set(long jarg1, Video.ColorCurves jarg1_, String jarg2);
  public final static native String Video_ColorCurves_path_get(long jarg1, Video.ColorCurves jarg1_);
  public final static native void Video_ColorCurves_path_set(long jarg1, Video.ColorCurves jarg1_, String jarg2);
  public final static native long Video_ColorCurves_red_get(long jarg1, Video.ColorCurves jarg1_);
  public final static native void Video_ColorCurves_red_set(long jarg1, Video.ColorCurves jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native int Video_ColorCurves_render_index_get(long jarg1, Video.ColorCurves jarg1_);
  public final static native void Video_ColorCurves_render_index_set(long jarg1, Video.ColorCurves jarg1_, int jarg2);

  public final static native String Video_ColorMatchAdjust_lumi_hub_path_get(long jarg1, Video.ColorMatchAdjust jarg1_);
  public final static native void Video_ColorMatchAdjust_lumi_hub_path_set(long jarg1, Video.ColorMatchAdjust jarg1_, String jarg2);
  public final static native String Video_ColorMatchAdjust_path_get(long jarg1, Video.ColorMatchAdjust jarg1_);
  public final static native void Video_ColorMatchAdjust_path_set(long jarg1, Video.ColorMatchAdjust jarg1_, String jarg2);
  public final static native int Video_ColorMatchAdjust_render_index_get(long jarg1, Video.ColorMatchAdjust jarg1_);
  public final static native void Video_ColorMatchAdjust_render_index_set(long jarg1, Video.ColorMatchAdjust jarg1_, int jarg2);
  public final static native String Video_ColorMatchAdjust_sourceFeaturePath_get(long jarg1, Video.ColorMatchAdjust jarg1_);
  public final static native void Video_ColorMatchAdjust_sourceFeaturePath_set(long jarg1, Video.ColorMatchAdjust jarg1_, String jarg2);
  public final static native double Video_ColorMatchAdjust_strength_get(long jarg1, Video.ColorMatchAdjust jarg1_);
  public final static native void Video_ColorMatchAdjust_strength_set(long jarg1, Video.ColorMatchAdjust jarg1_, double jarg2);
  public final static native String Video_ColorMatchAdjust_targetFeaturePath_get(long jarg1, Video.ColorMatchAdjust jarg1_);
  public final static native void Video_ColorMatchAdjust_targetFeaturePath_set(long jarg1, Video.ColorMatchAdjust jarg1_, String jarg2);

  public final static native double Video_ColorWheelsInfo_blue_get(long jarg1, Video.ColorWheelsInfo jarg1_);
  public final static native void Video_ColorWheelsInfo_blue_set(long jarg1, Video.ColorWheelsInfo jarg1_, double jarg2);
  public final static native double Video_ColorWheelsInfo_green_get(long jarg1, Video.ColorWheelsInfo jarg1_);
  public final static native void Video_ColorWheelsInfo_green_set(long jarg1, Video.ColorWheelsInfo jarg1_, double jarg2);
  public final static native double Video_ColorWheelsInfo_luma_get(long jarg1, Video.ColorWheelsInfo jarg1_);
  public final static native void Video_ColorWheelsInfo_luma_set(long jarg1, Video.ColorWheelsInfo jarg1_, double jarg2);
  public final static native String Video_ColorWheelsInfo_lumi_hub_path_get(long jarg1, Video.ColorWheelsInfo jarg1_);
  public final static native void Video_ColorWheelsInfo_lumi_hub_path_set(long jarg1, Video.ColorWheelsInfo jarg1_, String jarg2);
  public final static native double Video_ColorWheelsInfo_red_get(long jarg1, Video.ColorWheelsInfo jarg1_);
  public final static native void Video_ColorWheelsInfo_red_set(long jarg1, Video.ColorWheelsInfo jarg1_, double jarg2);
  public final static native int Video_ColorWheelsInfo_render_index_get(long jarg1, Video.ColorWheelsInfo jarg1_);
  public final static native void Video_ColorWheelsInfo_render_index_set(long jarg1, Video.ColorWheelsInfo jarg1_, int jarg2);
  public final static native double Video_ColorWheelsInfo_saturation_get(long jarg1, Video.ColorWheelsInfo jarg1_);
  public final static native void Video_ColorWheelsInfo_saturation_set(long jarg1, Video.ColorWheelsInfo jarg1_, double jarg2);

  /**
   * The four crop corners are independent Point fields. Nothing here keeps them forming a
   * rectangle or in any particular order.
   */
  public final static native long Video_Crop_left_bottom_point_get(long jarg1, Video.Crop jarg1_);
  public final static native void Video_Crop_left_bottom_point_set(long jarg1, Video.Crop jarg1_, long jarg2, Point jarg2_);
  public final static native long Video_Crop_left_top_point_get(long jarg1, Video.Crop jarg1_);
  public final static native void Video_Crop_left_top_point_set(long jarg1, Video.Crop jarg1_, long jarg2, Point jarg2_);
  public final static native long Video_Crop_right_bottom_point_get(long jarg1, Video.Crop jarg1_);
  public final static native void Video_Crop_right_bottom_point_set(long jarg1, Video.Crop jarg1_, long jarg2, Point jarg2_);
  public final static native long Video_Crop_right_top_point_get(long jarg1, Video.Crop jarg1_);
  public final static native void Video_Crop_right_top_point_set(long jarg1, Video.Crop jarg1_, long jarg2, Point jarg2_);

  /**
   * apply_time_range and time_range are separate fields, and setting one here does not touch the
   * other.
   */
  public final static native long Video_Effect_apply_time_range_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_apply_time_range_set(long jarg1, Video.Effect jarg1_, long jarg2, AdapterTimeRange jarg2_);
  public final static native String Video_Effect_bind_segment_id_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_bind_segment_id_set(long jarg1, Video.Effect jarg1_, String jarg2);
  public final static native int Video_Effect_covering_relation_change_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_covering_relation_change_set(long jarg1, Video.Effect jarg1_, int jarg2);
  public final static native boolean Video_Effect_custom_mask_preview_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_custom_mask_preview_set(long jarg1, Video.Effect jarg1_, boolean jarg2);
  /**
   * Vector and map fields follow the same address-plus-proxy rule as the time ranges above.
   */
  public final static native long Video_Effect_disable_effect_face_ids_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_disable_effect_face_ids_set(long jarg1, Video.Effect jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native int Video_Effect_effect_sub_type_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_effect_sub_type_set(long jarg1, Video.Effect jarg1_, int jarg2);
  public final static native int Video_Effect_effect_type_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_effect_type_set(long jarg1, Video.Effect jarg1_, int jarg2);
  public final static native long Video_Effect_extra_params_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_extra_params_set(long jarg1, Video.Effect jarg1_, long jarg2, MapOfStringDouble jarg2_);
  public final static native String Video_Effect_face_recognition_cache_folder_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_face_recognition_cache_folder_set(long jarg1, Video.Effect jarg1_, String jarg2);
  public final static native boolean Video_Effect_face_recognition_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_face_recognition_set(long jarg1, Video.Effect jarg1_, boolean jarg2);
  public final static native boolean Video_Effect_hasMask_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_hasMask_set(long jarg1, Video.Effect jarg1_, boolean jarg2);
  public final static native String Video_Effect_lumi_hub_path_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_lumi_hub_path_set(long jarg1, Video.Effect jarg1_, String jarg2);
  public final static native String Video_Effect_path_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_path_set(long jarg1, Video.Effect jarg1_, String jarg2);
  public final static native String Video_Effect_preview_effect_id_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_preview_effect_id_set(long jarg1, Video.Effect jarg1_, String jarg2);
  /**
   * This render_index is a long, while the render_index fields on Adjust, ColorCurves,
   * ColorMatchAdjust, ColorWheelsInfo and Hsl are ints. Copying an effect's index into one of
   * those needs an explicit narrowing cast.
   */
  public final static native long Video_Effect_render_index_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_render_index_set(long jarg1, Video.Effect jarg1_, long jarg2);
  public final static native String Video_Effect_report_effect_res_id_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_report_effect_res_id_set(long jarg1, Video.Effect jarg1_, String jarg2);
  public final static native double Video_Effect_strength_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_strength_set(long jarg1, Video.Effect jarg1_, double jarg2);
  public final static native long Video_Effect_time_range_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_time_range_set(long jarg1, Video.Effect jarg1_, long jarg2, AdapterTimeRange jarg2_);
  public final static native String Video_Effect_transparent_params_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_transparent_params_set(long jarg1, Video.Effect jarg1_, String jarg2);
  public final static native String Video_Effect_video_effect_id_get(long jarg1, Video.Effect jarg1_);
  public final static native void Video_Effect_video_effect_id_set(long jarg1, Video.Effect jarg1_, String jarg2);

  /**
   * The FaceAdjust map and vector are passed by address plus proxy. The enable flag is a separate
   * field, and setting it leaves the parameter map as it was.
   */
  public final static native long Video_FaceAdjust_adjust_params_get(long jarg1, Video.FaceAdjust jarg1_);
  public final static native void Video_FaceAdjust_adjust_params_set(long jarg1, Video.FaceAdjust jarg1_, long jarg2, MapOfStringDouble jarg2_);
  public final static native long Video_FaceAdjust_disable_part_get(long jarg1, Video.FaceAdjust jarg1_);
  public final static native void Video_FaceAdjust_disable_part_set(long jarg1, Video.FaceAdjust jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native boolean Video_FaceAdjust_enable_get(long jarg1, Video.FaceAdjust jarg1_);
  public final static native void Video_FaceAdjust_enable_set(long jarg1, Video.FaceAdjust jarg1_, boolean jarg2);

  public final static native int Video_FigureActionResult_action_get(long jarg1, Video.FigureActionResult jarg1_);
  public final static native void Video_FigureActionResult_action_set(long jarg1, Video.FigureActionResult jarg1_, int jarg2);
  public final static native String Video_FigureActionResult_filter_id_get(long jarg1, Video.FigureActionResult jarg1_);
  public final static native void Video_FigureActionResult_filter_id_set(long jarg1, Video.FigureActionResult jarg1_, String jarg2);
  public final static native boolean Video_FigureActionResult_has_face_figure_get(long jarg1, Video.FigureActionResult jarg1_);
  public final static native void Video_FigureActionResult_has_face_figure_set(long jarg1, Video.FigureActionResult jarg1_, boolean jarg2);

  public final static native String Video_Figure_algorithm_cache_folder_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_algorithm_cache_folder_set(long jarg1, Video.Figure jarg1_, String jarg2);
  /**
   * The field is spelled catetory and must stay that way, because the spelling is part of the
   * native symbol name.
   */
  public final static native int Video_Figure_catetory_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_catetory_set(long jarg1, Video.Figure jarg1_, int jarg2);
  public final static native long Video_Figure_exclusion_group_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_exclusion_group_set(long jarg1, Video.Figure jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long Video_Figure_extra_params_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_extra_params_set(long jarg1, Video.Figure jarg1_, long jarg2, MapOfStringDouble jarg2_);
  /**
   * The setter takes a bare long with no proxy, unlike the other struct-valued setters here.
   * Nothing in the call keeps a Java wrapper of the assigned value reachable, so the caller must
   * hold that reference itself until the call returns.
   */
  public final static native long Video_Figure_face_adjust_params_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_face_adjust_params_set(long jarg1, Video.Figure jarg1_, long jarg2);
  public final static native String Video_Figure_intensity_key_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_intensity_key_set(long jarg1, Video.Figure jarg1_, String jarg2);
  public final static native String Video_Figure_path_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_path_set(long jarg1, Video.Figure jarg1_, String jarg2);
  public final static native String Video_Figure_resource_id_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_resource_id_set(long jarg1, Video.Figure jarg1_, String jarg2);
  public final static native double Video_Figure_strength_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_strength_set(long jarg1, Video.Figure jarg1_, double jarg2);
  public final static native int Video_Figure_sub_type_get(long jarg1, Video.Figure jarg1_);
  public final static native void Video_Figure_sub_type_set(long jarg1, Video.Figure jarg1_, int jarg2);

  /**
   * The Video_Hsl_HslItem prefix mirrors HslItem's nesting inside Hsl. Hue, lightness and
   * saturation are ints here, while ColorWheelsInfo's saturation is a double, so a value moved
   * from there loses its fraction when cast.
   */
  public final static native String Video_Hsl_HslItem_custom_color_get(long jarg1, Video.Hsl.HslItem jarg1_);
  public final static native void Video_Hsl_HslItem_custom_color_set(long jarg1, Video.Hsl.HslItem jarg1_, String jarg2);
  public final static native int Video_Hsl_HslItem_hsl_color_type_get(long jarg1, Video.Hsl.HslItem jarg1_);
  public final static native void Video_Hsl_HslItem_hsl_color_type_set(long jarg1, Video.Hsl.HslItem jarg1_, int jarg2);
  public final static native int Video_Hsl_HslItem_hue_get(long jarg1, Video.Hsl.HslItem jarg1_);
  public final static native void Video_Hsl_HslItem_hue_set(long jarg1, Video.Hsl.HslItem jarg1_, int jarg2);
  public final static native int Video_Hsl_HslItem_lightness_get(long jarg1, Video.Hsl.HslItem jarg1_);
  public final static native void Video_Hsl_HslItem_lightness_set(long jarg1, Video.Hsl.HslItem jarg1_, int jarg2);
  public final static native int Video_Hsl_HslItem_saturation_get(long jarg1, Video.Hsl.HslItem jarg1_);
  public final static native void Video_Hsl_HslItem_saturation_set(long jarg1, Video.Hsl.HslItem jarg1_, int jarg2);
  public final static native boolean Video_Hsl_enable_get(long jarg1, Video.Hsl jarg1_);
  public final static native void Video_Hsl_enable_set(long jarg1, Video.Hsl jarg1_, boolean jarg2);
  public final static native String Video_Hsl_lumi_hub_path_get(long jarg1, Video.Hsl jarg1_);
  public final static native void Video_Hsl_lumi_hub_path_set(long jarg1, Video.Hsl jarg1_, String jarg2);
  /**
   * params is passed as a bare address in both directions, like Figure's face_adjust_params, so
   * the same reachability rule applies.
   */
  public final static native long Video_Hsl_params_get(long jarg1, Video.Hsl jarg1_);
  public final static native void Video_Hsl_params_set(long jarg1, Video.Hsl jarg1_, long jarg2);
  public final static native String Video_Hsl_path_get(long jarg1, Video.Hsl jarg1_);
  public final static native void Video_Hsl_path_set(long jarg1, Video.Hsl jarg1_, String jarg2);
  public final static native int Video_Hsl_render_index_get(long jarg1, Video.Hsl jarg1_);
  public final static native void Video_Hsl_render_index_set(long jarg1, Video.Hsl jarg1_, int jarg2);
  public final static native String Video_Hsl_version_get(long jarg1, Video.Hsl jarg1_);
  public final static native void Video_Hsl_version_set(long jarg1, Video.Hsl jarg1_, String jarg2);
  public final static native boolean Video_Hsl_visible_get(long jarg1, Video.Hsl jarg1_);
  public final static native void Video_Hsl_visible_set(long jarg1, Video.Hsl jarg1_, boolean jarg2);

  /**
   * mode is read and written as a bare long without a proxy, unlike the int-typed type fields
   * elsewhere in this class.
   */
  public final static native long Video_LightWave_mode_get(long jarg1, Video.LightWave jarg1_);
  public final static native void Video_LightWave_mode_set(long jarg1, Video.LightWave jarg1_, long jarg2);
  /**
   * pointX and pointY are separate vectors, and nothing here ties their lengths together.
   */
  public final static native long Video_LightWave_pointX_get(long jarg1, Video.LightWave jarg1_);
  public final static native void Video_LightWave_pointX_set(long jarg1, Video.LightWave jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native long Video_LightWave_pointY_get(long jarg1, Video.LightWave jarg1_);
  public final static native void Video_LightWave_pointY_set(long jarg1, Video.LightWave jarg1_, long jarg2, VectorOfDouble jarg2_);

}
