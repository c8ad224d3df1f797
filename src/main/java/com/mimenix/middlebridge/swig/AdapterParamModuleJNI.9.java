package com.mimenix.middlebridge.swig;

// Native accessors that read and write properties of video effects, masks, matting,
// color wheels, reshape and smart crop settings.
public class AdapterParamModuleJNI {
  /**
   * Every accessor takes the native address of the owning struct in jarg1 and its Java wrapper in
   * jarg1_. Passing the wrapper gives native code a JNI local reference to it until the call
   * returns. That keeps the wrapper from being collected while native code uses jarg1. Pass the
   * address taken from that same wrapper, because nothing in this class checks that the two belong
   * together. These are native methods, so the library that implements them must be loaded before
   * the first call, or the call throws UnsatisfiedLinkError.
   */
  public static final native long Video_LightWave_repeat_duration_get(long jarg1, Video.LightWave jarg1_);
  public static final native void Video_LightWave_repeat_duration_set(long jarg1, Video.LightWave jarg1_, long jarg2);
  public static final native long Video_LogColorWheels_highlight_get(long jarg1, Video.LogColorWheels jarg1_);
  /**
   * Struct-valued fields follow two shapes. The getter returns a long that is a native address,
   * not a number, so wrap it in the matching proxy type before use. The setter takes the source's
   * address plus its wrapper, so the source also stays reachable for the length of the call. The
   * same shape applies to midtone, offset and shadow below, and to the primary color wheels' gain,
   * gamma, lift and offset.
   */
  public static final native void Video_LogColorWheels_highlight_set(long jarg1, Video.LogColorWheels jarg1_, long jarg2, Video.ColorWheelsInfo jarg2_);
  public static final native double Video_LogColorWheels_intensity_get(long jarg1, Video.LogColorWheels jarg1_);
  public static final native void Video_LogColorWheels_intensity_set(long jarg1, Video.LogColorWheels jarg1_, double jarg2);
  public static final native String Video_LogColorWheels_lumi_hub_path_get(long jarg1, Video.LogColorWheels jarg1_);
  public static final native void Video_LogColorWheels_lumi_hub_path_set(long jarg1, Video.LogColorWheels jarg1_, String jarg2);
  public static final native long Video_LogColorWheels_midtone_get(long jarg1, Video.LogColorWheels jarg1_);
  public static final native void Video_LogColorWheels_midtone_set(long jarg1, Video.LogColorWheels jarg1_, long jarg2, Video.ColorWheelsInfo jarg2_);
  public static final native long Video_LogColorWheels_offset_get(long jarg1, Video.LogColorWheels jarg1_);
  public static final native void Video_LogColorWheels_offset_set(long jarg1, Video.LogColorWheels jarg1_, long jarg2, Video.ColorWheelsInfo jarg2_);
  public static final native String Video_LogColorWheels_path_get(long jarg1, Video.LogColorWheels jarg1_);
  public static final native void Video_LogColorWheels_path_set(long jarg1, Video.LogColorWheels jarg1_, String jarg2);
  public static final native long Video_LogColorWheels_shadow_get(long jarg1, Video.LogColorWheels jarg1_);
  public static final native void Video_LogColorWheels_shadow_set(long jarg1, Video.LogColorWheels jarg1_, long jarg2, Video.ColorWheelsInfo jarg2_);
  public static final native String Video_LogColorWheels_version_get(long jarg1, Video.LogColorWheels jarg1_);
  public static final native void Video_LogColorWheels_version_set(long jarg1, Video.LogColorWheels jarg1_, String jarg2);
  public static final native double Video_Magnifier_scale_get(long jarg1, Video.Magnifier jarg1_);
  public static final native void Video_Magnifier_scale_set(long jarg1, Video.Magnifier jarg1_, double jarg2);
  public static final native boolean Video_Magnifier_visible_get(long jarg1, Video.Magnifier jarg1_);
  public static final native void Video_Magnifier_visible_set(long jarg1, Video.Magnifier jarg1_, boolean jarg2);
  public static final native double Video_Magnifier_x_get(long jarg1, Video.Magnifier jarg1_);
  public static final native void Video_Magnifier_x_set(long jarg1, Video.Magnifier jarg1_, double jarg2);
  public static final native double Video_Magnifier_y_get(long jarg1, Video.Magnifier jarg1_);
  public static final native void Video_Magnifier_y_set(long jarg1, Video.Magnifier jarg1_, double jarg2);
  public static final native double Video_Mask_aspect_ratio_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_aspect_ratio_set(long jarg1, Video.Mask jarg1_, double jarg2);
  public static final native double Video_Mask_center_x_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_center_x_set(long jarg1, Video.Mask jarg1_, double jarg2);
  public static final native double Video_Mask_center_y_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_center_y_set(long jarg1, Video.Mask jarg1_, double jarg2);
  public static final native double Video_Mask_feather_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_feather_set(long jarg1, Video.Mask jarg1_, double jarg2);
  public static final native boolean Video_Mask_geometric_shape_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_geometric_shape_set(long jarg1, Video.Mask jarg1_, boolean jarg2);
  public static final native double Video_Mask_height_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_height_set(long jarg1, Video.Mask jarg1_, double jarg2);
  public static final native boolean Video_Mask_invert_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_invert_set(long jarg1, Video.Mask jarg1_, boolean jarg2);
  public static final native String Video_Mask_path_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_path_set(long jarg1, Video.Mask jarg1_, String jarg2);
  public static final native String Video_Mask_position_info_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_position_info_set(long jarg1, Video.Mask jarg1_, String jarg2);
  public static final native String Video_Mask_report_effect_res_id_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_report_effect_res_id_set(long jarg1, Video.Mask jarg1_, String jarg2);
  public static final native double Video_Mask_rotation_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_rotation_set(long jarg1, Video.Mask jarg1_, double jarg2);
  public static final native double Video_Mask_round_corner_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_round_corner_set(long jarg1, Video.Mask jarg1_, double jarg2);
  public static final native double Video_Mask_width_get(long jarg1, Video.Mask jarg1_);
  public static final native void Video_Mask_width_set(long jarg1, Video.Mask jarg1_, double jarg2);
  public static final native long Video_MattingStroke_adjust_params_get(long jarg1, Video.MattingStroke jarg1_);
  /**
   * adjust_params travels as a MapOfStringDouble address with its wrapper. The long returned by
   * the getter above is that address, not a count or a value.
   */
  public static final native void Video_MattingStroke_adjust_params_set(long jarg1, Video.MattingStroke jarg1_, long jarg2, MapOfStringDouble jarg2_);
  public static final native long Video_MattingStroke_color_get(long jarg1, Video.MattingStroke jarg1_);
  /**
   * color travels as a VectorOfDouble address with its wrapper, so the getter's long must be
   * wrapped as a VectorOfDouble before reading elements.
   */
  public static final native void Video_MattingStroke_color_set(long jarg1, Video.MattingStroke jarg1_, long jarg2, VectorOfDouble jarg2_);
  public static final native String Video_MattingStroke_feature_path_get(long jarg1, Video.MattingStroke jarg1_);
  public static final native void Video_MattingStroke_feature_path_set(long jarg1, Video.MattingStroke jarg1_, String jarg2);
  public static final native String Video_Matting_base_algorithm_config_path_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_base_algorithm_config_path_set(long jarg1, Video.Matting jarg1_, String jarg2);
  public static final native int Video_Matting_base_matting_type_get(long jarg1, Video.Matting jarg1_);
  /**
   * base_* and cur_* are separate fields with their own getters and setters. Nothing here writes
   * both, so if the two must agree, the caller has to call both setters.
   */
  public static final native void Video_Matting_base_matting_type_set(long jarg1, Video.Matting jarg1_, int jarg2);
  public static final native int Video_Matting_base_model_type_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_base_model_type_set(long jarg1, Video.Matting jarg1_, int jarg2);
  public static final native String Video_Matting_base_workspace_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_base_workspace_set(long jarg1, Video.Matting jarg1_, String jarg2);
  /**
   * blend_mode and the matting and model types cross as plain ints. Any int passes this boundary
   * unchanged, and native code decides which values are meaningful.
   */
  public static final native int Video_Matting_blend_mode_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_blend_mode_set(long jarg1, Video.Matting jarg1_, int jarg2);
  public static final native String Video_Matting_blend_rbga_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_blend_rbga_set(long jarg1, Video.Matting jarg1_, String jarg2);
  public static final native String Video_Matting_cur_algorithm_config_path_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_cur_algorithm_config_path_set(long jarg1, Video.Matting jarg1_, String jarg2);
  public static final native int Video_Matting_cur_matting_type_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_cur_matting_type_set(long jarg1, Video.Matting jarg1_, int jarg2);
  public static final native int Video_Matting_cur_model_type_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_cur_model_type_set(long jarg1, Video.Matting jarg1_, int jarg2);
  public static final native String Video_Matting_cur_workspace_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_cur_workspace_set(long jarg1, Video.Matting jarg1_, String jarg2);
  public static final native long Video_Matting_expansion_get(long jarg1, Video.Matting jarg1_);
  /**
   * Matting expansion and feather are longs, while Mask feather is a double. Moving a mask feather
   * into this field needs an explicit cast that drops the fraction: 0.75 becomes 0 and 2.9 becomes
   * 2.
   */
  public static final native void Video_Matting_expansion_set(long jarg1, Video.Matting jarg1_, long jarg2);
  public static final native long Video_Matting_feather_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_feather_set(long jarg1, Video.Matting jarg1_, long jarg2);
  public static final native long Video_Matting_interactive_time_get(long jarg1, Video.Matting jarg1_);
  /**
   * Unlike expansion and feather just above, interactive_time's setter takes a VectorOfLongLong
   * wrapper as well as the address. The getter's long is therefore an address to wrap, not a time
   * value.
   */
  public static final native void Video_Matting_interactive_time_set(long jarg1, Video.Matting jarg1_, long jarg2, VectorOfLongLong jarg2_);
  public static final native boolean Video_Matting_reverse_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_reverse_set(long jarg1, Video.Matting jarg1_, boolean jarg2);
  public static final native String Video_Matting_segment_id_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_segment_id_set(long jarg1, Video.Matting jarg1_, String jarg2);
  public static final native String Video_Matting_stroke_blend_path_get(long jarg1, Video.Matting jarg1_);
  public static final native void Video_Matting_stroke_blend_path_set(long jarg1, Video.Matting jarg1_, String jarg2);
  public static final native long Video_Matting_strokes_get(long jarg1, Video.Matting jarg1_);
  /**
   * strokes, like figureMap below, is set from a bare long with no wrapper argument. The call
   * itself therefore keeps no Java object reachable, and the caller must keep alive whatever that
   * long refers to.
   */
  public static final native void Video_Matting_strokes_set(long jarg1, Video.Matting jarg1_, long jarg2);
  public static final native int Video_MergeFigure_catetory_get(long jarg1, Video.MergeFigure jarg1_);
  public static final native void Video_MergeFigure_catetory_set(long jarg1, Video.MergeFigure jarg1_, int jarg2);
  public static final native boolean Video_MergeFigure_diff_effect_get(long jarg1, Video.MergeFigure jarg1_);
  public static final native void Video_MergeFigure_diff_effect_set(long jarg1, Video.MergeFigure jarg1_, boolean jarg2);
  public static final native String Video_MergeFigure_effect_id_get(long jarg1, Video.MergeFigure jarg1_);
  public static final native void Video_MergeFigure_effect_id_set(long jarg1, Video.MergeFigure jarg1_, String jarg2);
  public static final native long Video_MergeFigure_figureMap_get(long jarg1, Video.MergeFigure jarg1_);
  public static final native void Video_MergeFigure_figureMap_set(long jarg1, Video.MergeFigure jarg1_, long jarg2);
  public static final native String Video_MergeFigure_res_id_get(long jarg1, Video.MergeFigure jarg1_);
  public static final native void Video_MergeFigure_res_id_set(long jarg1, Video.MergeFigure jarg1_, String jarg2);
  public static final native boolean Video_PluginEffect_adding_get(long jarg1, Video.PluginEffect jarg1_);
  public static final native void Video_PluginEffect_adding_set(long jarg1, Video.PluginEffect jarg1_, boolean jarg2);
  public static final native String Video_PluginEffect_effect_params_get(long jarg1, Video.PluginEffect jarg1_);
  public static final native void Video_PluginEffect_effect_params_set(long jarg1, Video.PluginEffect jarg1_, String jarg2);
  public static final native String Video_PluginEffect_materialID_get(long jarg1, Video.PluginEffect jarg1_);
  public static final native void Video_PluginEffect_materialID_set(long jarg1, Video.PluginEffect jarg1_, String jarg2);
  public static final native String Video_PluginEffect_path_get(long jarg1, Video.PluginEffect jarg1_);
  public static final native void Video_PluginEffect_path_set(long jarg1, Video.PluginEffect jarg1_, String jarg2);
  public static final native long Video_PluginEffect_render_index_get(long jarg1, Video.PluginEffect jarg1_);
  /**
   * PluginEffect render_index is a long, but SmartColorAdjust render_index is an int. Copying from
   * this one into the other narrows the value: 2147483648 becomes -2147483648 after an int cast.
   */
  public static final native void Video_PluginEffect_render_index_set(long jarg1, Video.PluginEffect jarg1_, long jarg2);
  public static final native long Video_PrimaryColorWheels_gain_get(long jarg1, Video.PrimaryColorWheels jarg1_);
  public static final native void Video_PrimaryColorWheels_gain_set(long jarg1, Video.PrimaryColorWheels jarg1_, long jarg2, Video.ColorWheelsInfo jarg2_);
  public static final native long Video_PrimaryColorWheels_gamma_get(long jarg1, Video.PrimaryColorWheels jarg1_);
  public static final native void Video_PrimaryColorWheels_gamma_set(long jarg1, Video.PrimaryColorWheels jarg1_, long jarg2, Video.ColorWheelsInfo jarg2_);
  public static final native double Video_PrimaryColorWheels_intensity_get(long jarg1, Video.PrimaryColorWheels jarg1_);
  public static final native void Video_PrimaryColorWheels_intensity_set(long jarg1, Video.PrimaryColorWheels jarg1_, double jarg2);
  public static final native long Video_PrimaryColorWheels_lift_get(long jarg1, Video.PrimaryColorWheels jarg1_);
  public static final native void Video_PrimaryColorWheels_lift_set(long jarg1, Video.PrimaryColorWheels jarg1_, long jarg2, Video.ColorWheelsInfo jarg2_);
  public static final native String Video_PrimaryColorWheels_lumi_hub_path_get(long jarg1, Video.PrimaryColorWheels jarg1_);
  public static final native void Video_PrimaryColorWheels_lumi_hub_path_set(long jarg1, Video.PrimaryColorWheels jarg1_, String jarg2);
  public static final native long Video_PrimaryColorWheels_offset_get(long jarg1, Video.PrimaryColorWheels jarg1_);
  public static final native void Video_PrimaryColorWheels_offset_set(long jarg1, Video.PrimaryColorWheels jarg1_, long jarg2, Video.ColorWheelsInfo jarg2_);
  public static final native String Video_PrimaryColorWheels_path_get(long jarg1, Video.PrimaryColorWheels jarg1_);
  public static final native void Video_PrimaryColorWheels_path_set(long jarg1, Video.PrimaryColorWheels jarg1_, String jarg2);
  public static final native String Video_PrimaryColorWheels_version_get(long jarg1, Video.PrimaryColorWheels jarg1_);
  public static final native void Video_PrimaryColorWheels_version_set(long jarg1, Video.PrimaryColorWheels jarg1_, String jarg2);
  public static final native long Video_RadiusCornerBorder_border_color_get(long jarg1, Video.RadiusCornerBorder jarg1_);
  /**
   * border_color and corner_color cross as VectorOfUInt addresses with their wrappers. The
   * getter's long is the vector's address, not a packed color value.
   */
  public static final native void Video_RadiusCornerBorder_border_color_set(long jarg1, Video.RadiusCornerBorder jarg1_, long jarg2, VectorOfUInt jarg2_);
  public static final native float Video_RadiusCornerBorder_border_width_get(long jarg1, Video.RadiusCornerBorder jarg1_);
  /**
   * Border width and corner radius are floats, while Mask geometry uses doubles. A double passed
   * here is narrowed, so 0.1 is stored as 0.100000001490116..., and reading it back will not
   * compare equal to the original double.
   */
  public static final native void Video_RadiusCornerBorder_border_width_set(long jarg1, Video.RadiusCornerBorder jarg1_, float jarg2);
  public static final native long Video_RadiusCornerBorder_corner_color_get(long jarg1, Video.RadiusCornerBorder jarg1_);
  public static final native void Video_RadiusCornerBorder_corner_color_set(long jarg1, Video.RadiusCornerBorder jarg1_, long jarg2, VectorOfUInt jarg2_);
  public static final native float Video_RadiusCornerBorder_corner_radius_get(long jarg1, Video.RadiusCornerBorder jarg1_);
  public static final native void Video_RadiusCornerBorder_corner_radius_set(long jarg1, Video.RadiusCornerBorder jarg1_, float jarg2);
  public static final native boolean Video_RadiusCornerBorder_enabled_get(long jarg1, Video.RadiusCornerBorder jarg1_);
  public static final native void Video_RadiusCornerBorder_enabled_set(long jarg1, Video.RadiusCornerBorder jarg1_, boolean jarg2);
  /**
   * Reshape strengths are doubles passed through unchanged. No range is enforced at this boundary.
   */
  public static final native double Video_Reshape_cheekbone_strength_get(long jarg1, Video.Reshape jarg1_);
  public static final native void Video_Reshape_cheekbone_strength_set(long jarg1, Video.Reshape jarg1_, double jarg2);
  public static final native double Video_Reshape_eye_strength_get(long jarg1, Video.Reshape jarg1_);
  public static final native void Video_Reshape_eye_strength_set(long jarg1, Video.Reshape jarg1_, double jarg2);
  public static final native String Video_Reshape_path_get(long jarg1, Video.Reshape jarg1_);
  public static final native void Video_Reshape_path_set(long jarg1, Video.Reshape jarg1_, String jarg2);
  public static final native String Video_SmartColorAdjust_adjust_name_get(long jarg1, Video.SmartColorAdjust jarg1_);
  public static final native void Video_SmartColorAdjust_adjust_name_set(long jarg1, Video.SmartColorAdjust jarg1_, String jarg2);
  public static final native String Video_SmartColorAdjust_color_correct_alg_result_get(long jarg1, Video.SmartColorAdjust jarg1_);
  public static final native void Video_SmartColorAdjust_color_correct_alg_result_set(long jarg1, Video.SmartColorAdjust jarg1_, String jarg2);
  public static final native String Video_SmartColorAdjust_lumi_hub_path_get(long jarg1, Video.SmartColorAdjust jarg1_);
  public static final native void Video_SmartColorAdjust_lumi_hub_path_set(long jarg1, Video.SmartColorAdjust jarg1_, String jarg2);
  public static final native String Video_SmartColorAdjust_path_get(long jarg1, Video.SmartColorAdjust jarg1_);
  public static final native void Video_SmartColorAdjust_path_set(long jarg1, Video.SmartColorAdjust jarg1_, String jarg2);
  /**
   * render_index here is an int, unlike PluginEffect's long, so values from there must fit in int
   * range before being set.
   */
  public static final native int Video_SmartColorAdjust_render_index_get(long jarg1, Video.SmartColorAdjust jarg1_);
  public static final native void Video_SmartColorAdjust_render_index_set(long jarg1, Video.SmartColorAdjust jarg1_, int jarg2);
  public static final native String Video_SmartColorAdjust_report_effect_res_id_get(long jarg1, Video.SmartColorAdjust jarg1_);
  public static final native void Video_SmartColorAdjust_report_effect_res_id_set(long jarg1, Video.SmartColorAdjust jarg1_, String jarg2);
  public static final native double Video_SmartColorAdjust_strength_get(long jarg1, Video.SmartColorAdjust jarg1_);
  public static final native void Video_SmartColorAdjust_strength_set(long jarg1, Video.SmartColorAdjust jarg1_, double jarg2);
  /**
   * SmartCropInfo is a type nested in SmartCrop, so these accessors take a
   * Video.SmartCrop.SmartCropInfo wrapper, not a SmartCrop one. Passing the address of the outer
   * object with this signature would not be caught at compile time, because the address is only a
   * long.
   */
  public static final native String Video_SmartCrop_SmartCropInfo_cache_dir_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_cache_dir_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, String jarg2);
  public static final native String Video_SmartCrop_SmartCropInfo_config_path_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_config_path_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, String jarg2);
  public static final native String Video_SmartCrop_SmartCropInfo_key_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_key_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, String jarg2);
  public static final native String Video_SmartCrop_SmartCropInfo_model_dir_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_model_dir_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, String jarg2);
  public static final native String Video_SmartCrop_SmartCropInfo_plugin_id_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_plugin_id_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, String jarg2);
  /**
   * ratio, render_scene, sid, stable and track_speed are ints handed straight to native code. Any
   * int is accepted here, and their meanings are defined on the native side.
   */
  public static final native int Video_SmartCrop_SmartCropInfo_ratio_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_ratio_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, int jarg2);
  public static final native int Video_SmartCrop_SmartCropInfo_render_scene_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_render_scene_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, int jarg2);
  public static final native String Video_SmartCrop_SmartCropInfo_seg_id_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_seg_id_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, String jarg2);
  public static final native int Video_SmartCrop_SmartCropInfo_sid_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_sid_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, int jarg2);
  public static final native int Video_SmartCrop_SmartCropInfo_stable_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_stable_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, int jarg2);
  public static final native long Video_SmartCrop_SmartCropInfo_timerange_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  /**
   * timerange is struct-valued. The getter returns the address of an AdapterTimeRange, and the
   * setter takes the source range's address together with its wrapper so the source stays
   * reachable during the copy into the field.
   */
  public static final native void Video_SmartCrop_SmartCropInfo_timerange_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, long jarg2, AdapterTimeRange jarg2_);
  public static final native int Video_SmartCrop_SmartCropInfo_track_speed_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_track_speed_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, int jarg2);
  public static final native String Video_SmartCrop_SmartCropInfo_video_path_get(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_);
  public static final native void Video_SmartCrop_SmartCropInfo_video_path_set(long jarg1, Video.SmartCrop.SmartCropInfo jarg1_, String jarg2);
  /**
   * StableParam is a type nested in Stable. Like SmartCropInfo, it has its own wrapper type, which
   * must be the one passed as jarg1_.
   */
  public static final native String Video_Stable_StableParam_path_get(long jarg1, Video.Stable.StableParam jarg1_);
  public static final native void Video_Stable_StableParam_path_set(long jarg1, Video.Stable.StableParam jarg1_, String jarg2);
  /**
   * trimIn crosses as a long. Read it as a plain number only if the native field is a scalar,
   * since nothing in this signature distinguishes a scalar from an address.
   */
  public static final native long Video_Stable_StableParam_trimIn_get(long jarg1, Video.Stable.StableParam jarg1_);
}
