package com.mimenix.middlebridge.swig;

// Native JNI accessors (getters and setters) for fields of several swig wrapper types,
// such as PluginEffect, Point, PrerenderSetting, RealtimeDenoise, RectF, RelightInfo,
// Size, SizeF, StickerInfo and others.
public class AdapterParamModuleJNI {
  /**
   * Every method here is a static native bound by name to the JNI symbol
   * Java_com_mimenix_middlebridge_swig_AdapterParamModuleJNI_<method>, where each underscore in the
   * Java name becomes "_1". For example, PluginEffect_render_index_get links to
   * ...AdapterParamModuleJNI_PluginEffect_1render_1index_1get. Renaming a method, the class or the
   * package breaks that link, and the break only shows up as UnsatisfiedLinkError on the first
   * call. The same error comes from calling any method before the native library that exports
   * these symbols is loaded. SUCCESS_CODE_get reads the constant from the native side on each
   * call, so results should be compared against this value rather than a copied literal.
   */
  public final static native int SUCCESS_CODE_get();
  /**
   * Accessor convention used throughout: jarg1 is the native address of the object whose field is
   * read, and jarg1_ is the Java proxy for that same object. The proxy is passed so it stays
   * reachable for the length of the native call and cannot be collected and freed while the field
   * is being read. The two arguments must describe the same object. These declarations check
   * neither of them, so a stale or zero address reaches native code unchanged.
   */
  public final static native long PluginEffect_render_index_get(long jarg1, PluginEffect jarg1_);
  /**
   * Setters take the same jarg1 and jarg1_ pair, followed by the new value in jarg2.
   */
  public final static native void PluginEffect_render_index_set(long jarg1, PluginEffect jarg1_, long jarg2);
  public final static native void PluginEffect_path_set(long jarg1, PluginEffect jarg1_, String jarg2);
  /**
   * For fields whose type is itself a native struct or container, the value is passed twice. jarg2
   * is the native address of the source object, and jarg2_ is its proxy, kept reachable during the
   * call in the same way as jarg1_. Both must refer to the same AdapterTimeRange.
   */
  public final static native void PluginEffect_timerange_set(long jarg1, PluginEffect jarg1_, long jarg2, AdapterTimeRange jarg2_);
  /**
   * Struct-typed getters return a raw native address as a long, not a Java object. The calling
   * wrapper is responsible for building the proxy from it. The same pattern applies to every
   * long-returning getter whose setter takes a long plus a proxy.
   */
  public final static native long PluginEffect_timerange_get(long jarg1, PluginEffect jarg1_);
  public final static native long PrerenderSetting_width_get(long jarg1, PrerenderSetting jarg1_);
  public final static native void PrerenderSetting_width_set(long jarg1, PrerenderSetting jarg1_, long jarg2);
  public final static native long PrerenderSetting_height_get(long jarg1, PrerenderSetting jarg1_);
  public final static native void PrerenderSetting_height_set(long jarg1, PrerenderSetting jarg1_, long jarg2);
  public final static native long PrerenderSetting_start_time_get(long jarg1, PrerenderSetting jarg1_);
  public final static native void PrerenderSetting_start_time_set(long jarg1, PrerenderSetting jarg1_, long jarg2);
  public final static native long PrerenderSetting_end_time_get(long jarg1, PrerenderSetting jarg1_);
  public final static native void PrerenderSetting_end_time_set(long jarg1, PrerenderSetting jarg1_, long jarg2);
  public final static native long PrerenderSetting_fps_get(long jarg1, PrerenderSetting jarg1_);
  public final static native void PrerenderSetting_fps_set(long jarg1, PrerenderSetting jarg1_, long jarg2);
  public final static native long PrerenderSetting_gop_size_get(long jarg1, PrerenderSetting jarg1_);
  public final static native void PrerenderSetting_gop_size_set(long jarg1, PrerenderSetting jarg1_, long jarg2);
  public final static native long PrerenderSetting_video_bps_get(long jarg1, PrerenderSetting jarg1_);
  public final static native void PrerenderSetting_video_bps_set(long jarg1, PrerenderSetting jarg1_, long jarg2);
  /**
   * hdr crosses the boundary as a plain int. Any meaning given to particular values is decided on
   * the native side.
   */
  public final static native void PrerenderSetting_hdr_set(long jarg1, PrerenderSetting jarg1_, int jarg2);
  public final static native int PrerenderSetting_hdr_get(long jarg1, PrerenderSetting jarg1_);
  /**
   * String getters build a new Java String from the native field on every call. Because Java
   * strings are immutable, changing the returned value never alters the native field; only the
   * matching setter does.
   */
  public final static native String PrerenderSetting_save_cache_path_get(long jarg1, PrerenderSetting jarg1_);
  public final static native void PrerenderSetting_save_cache_path_set(long jarg1, PrerenderSetting jarg1_, String jarg2);
  public final static native String PrerenderSetting_codec_name_get(long jarg1, PrerenderSetting jarg1_);
  public final static native void PrerenderSetting_codec_name_set(long jarg1, PrerenderSetting jarg1_, String jarg2);
  /**
   * Point stores its coordinates as doubles, while RectF and SizeF use floats. Passing a double
   * into a float setter therefore needs an explicit narrowing cast, which can lose precision.
   */
  public final static native double Point_x_get(long jarg1, Point jarg1_);
  public final static native void Point_x_set(long jarg1, Point jarg1_, double jarg2);
  public final static native double Point_y_get(long jarg1, Point jarg1_);
  public final static native void Point_y_set(long jarg1, Point jarg1_, double jarg2);
  public final static native String RealtimeDenoise_path_get(long jarg1, RealtimeDenoise jarg1_);
  public final static native void RealtimeDenoise_path_set(long jarg1, RealtimeDenoise jarg1_, String jarg2);
  public final static native boolean RealtimeDenoise_is_denoise_get(long jarg1, RealtimeDenoise jarg1_);
  public final static native void RealtimeDenoise_is_denoise_set(long jarg1, RealtimeDenoise jarg1_, boolean jarg2);
  public final static native double RealtimeDenoise_denoise_rate_get(long jarg1, RealtimeDenoise jarg1_);
  public final static native void RealtimeDenoise_denoise_rate_set(long jarg1, RealtimeDenoise jarg1_, double jarg2);
  /**
   * denoise_mode is typed as a double, not an int, on both get and set. Callers must pass and
   * compare it as a floating-point value.
   */
  public final static native double RealtimeDenoise_denoise_mode_get(long jarg1, RealtimeDenoise jarg1_);
  public final static native void RealtimeDenoise_denoise_mode_set(long jarg1, RealtimeDenoise jarg1_, double jarg2);
  public final static native void RealtimeDenoise_sami_name_set(long jarg1, RealtimeDenoise jarg1_, String jarg2);
  public final static native String RealtimeDenoise_sami_name_get(long jarg1, RealtimeDenoise jarg1_);
  public final static native void RealtimeDenoise_sami_version_set(long jarg1, RealtimeDenoise jarg1_, String jarg2);
  public final static native String RealtimeDenoise_sami_version_get(long jarg1, RealtimeDenoise jarg1_);
  public final static native void RealtimeDenoise_sami_type_set(long jarg1, RealtimeDenoise jarg1_, int jarg2);
  public final static native int RealtimeDenoise_sami_type_get(long jarg1, RealtimeDenoise jarg1_);
  public final static native float RectF_left_get(long jarg1, RectF jarg1_);
  public final static native void RectF_left_set(long jarg1, RectF jarg1_, float jarg2);
  public final static native float RectF_top_get(long jarg1, RectF jarg1_);
  public final static native void RectF_top_set(long jarg1, RectF jarg1_, float jarg2);
  public final static native float RectF_right_get(long jarg1, RectF jarg1_);
  public final static native void RectF_right_set(long jarg1, RectF jarg1_, float jarg2);
  public final static native float RectF_bottom_get(long jarg1, RectF jarg1_);
  public final static native void RectF_bottom_set(long jarg1, RectF jarg1_, float jarg2);
  public final static native String RelightInfo_category_id_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_category_id_set(long jarg1, RelightInfo jarg1_, String jarg2);
  public final static native String RelightInfo_cache_dir_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_cache_dir_set(long jarg1, RelightInfo jarg1_, String jarg2);
  public final static native String RelightInfo_res_id_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_res_id_set(long jarg1, RelightInfo jarg1_, String jarg2);
  public final static native String RelightInfo_res_name_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_res_name_set(long jarg1, RelightInfo jarg1_, String jarg2);
  public final static native String RelightInfo_res_path_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_res_path_set(long jarg1, RelightInfo jarg1_, String jarg2);
  public final static native double RelightInfo_glow_intensity_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_glow_intensity_set(long jarg1, RelightInfo jarg1_, double jarg2);
  public final static native double RelightInfo_albedo_rate_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_albedo_rate_set(long jarg1, RelightInfo jarg1_, double jarg2);
  public final static native double RelightInfo_albedo_intensity_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_albedo_intensity_set(long jarg1, RelightInfo jarg1_, double jarg2);
  public final static native double RelightInfo_albedo_alpha_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_albedo_alpha_set(long jarg1, RelightInfo jarg1_, double jarg2);
  public final static native String RelightInfo_albedo_color_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_albedo_color_set(long jarg1, RelightInfo jarg1_, String jarg2);
  /**
   * light_mode and source_platfrom are raw ints, with no enum type on the Java side.
   */
  public final static native int RelightInfo_light_mode_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_light_mode_set(long jarg1, RelightInfo jarg1_, int jarg2);
  /**
   * The spelling source_platfrom is part of the exported native symbol name. Changing it here
   * without changing the native export breaks linking.
   */
  public final static native int RelightInfo_source_platfrom_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_source_platfrom_set(long jarg1, RelightInfo jarg1_, int jarg2);
  public final static native long RelightInfo_light_sources_get(long jarg1, RelightInfo jarg1_);
  /**
   * light_sources is a whole VectorOfLightSource and is handed over by address plus proxy,
   * following the same rule as the other struct setters.
   */
  public final static native void RelightInfo_light_sources_set(long jarg1, RelightInfo jarg1_, long jarg2, VectorOfLightSource jarg2_);
  public final static native long RelightInfo_timerange_get(long jarg1, RelightInfo jarg1_);
  public final static native void RelightInfo_timerange_set(long jarg1, RelightInfo jarg1_, long jarg2, AdapterTimeRange jarg2_);
  public final static native long RelightInfo_finished_info_get(long jarg1, RelightInfo jarg1_);
  /**
   * finished_info is a nested RelightFinishedMarkInfo struct, so it follows the address-plus-proxy
   * rule. Its own fields are reached through the RelightFinishedMarkInfo accessors below.
   */
  public final static native void RelightInfo_finished_info_set(long jarg1, RelightInfo jarg1_, long jarg2, RelightFinishedMarkInfo jarg2_);
  public final static native String RelightFinishedMarkInfo_alpha_file_path_get(long jarg1, RelightFinishedMarkInfo jarg1_);
  public final static native void RelightFinishedMarkInfo_alpha_file_path_set(long jarg1, RelightFinishedMarkInfo jarg1_, String jarg2);
  /**
   * The clip trim points cross the boundary as Java longs.
   */
  public final static native long RelightFinishedMarkInfo_clip_trim_in_get(long jarg1, RelightFinishedMarkInfo jarg1_);
  public final static native void RelightFinishedMarkInfo_clip_trim_in_set(long jarg1, RelightFinishedMarkInfo jarg1_, long jarg2);
  public final static native long RelightFinishedMarkInfo_clip_trim_out_get(long jarg1, RelightFinishedMarkInfo jarg1_);
  public final static native void RelightFinishedMarkInfo_clip_trim_out_set(long jarg1, RelightFinishedMarkInfo jarg1_, long jarg2);
  public final static native String RelightFinishedMarkInfo_mask_file_path_get(long jarg1, RelightFinishedMarkInfo jarg1_);
  public final static native void RelightFinishedMarkInfo_mask_file_path_set(long jarg1, RelightFinishedMarkInfo jarg1_, String jarg2);
  public final static native boolean RelightFinishedMarkInfo_use_encoded_cache_get(long jarg1, RelightFinishedMarkInfo jarg1_);
  public final static native void RelightFinishedMarkInfo_use_encoded_cache_set(long jarg1, RelightFinishedMarkInfo jarg1_, boolean jarg2);
  /**
   * Size uses ints for width and height, while SizeF below uses floats. The two types are not
   * interchangeable without conversion.
   */
  public final static native int Size_width_get(long jarg1, Size jarg1_);
  public final static native void Size_width_set(long jarg1, Size jarg1_, int jarg2);
  public final static native int Size_height_get(long jarg1, Size jarg1_);
  public final static native void Size_height_set(long jarg1, Size jarg1_, int jarg2);
  public final static native float SizeF_width_get(long jarg1, SizeF jarg1_);
  public final static native void SizeF_width_set(long jarg1, SizeF jarg1_, float jarg2);
  public final static native float SizeF_height_get(long jarg1, SizeF jarg1_);
  public final static native void SizeF_height_set(long jarg1, SizeF jarg1_, float jarg2);
  public final static native String StickerAnimInfo_anim_type_get(long jarg1, StickerAnimInfo jarg1_);
  public final static native void StickerAnimInfo_anim_type_set(long jarg1, StickerAnimInfo jarg1_, String jarg2);
  public final static native double StickerAnimInfo_start_time_get(long jarg1, StickerAnimInfo jarg1_);
  public final static native void StickerAnimInfo_start_time_set(long jarg1, StickerAnimInfo jarg1_, double jarg2);
  public final static native double StickerAnimInfo_duration_get(long jarg1, StickerAnimInfo jarg1_);
  public final static native void StickerAnimInfo_duration_set(long jarg1, StickerAnimInfo jarg1_, double jarg2);
  public final static native String StickerAnimInfo_direction_get(long jarg1, StickerAnimInfo jarg1_);
  public final static native void StickerAnimInfo_direction_set(long jarg1, StickerAnimInfo jarg1_, String jarg2);
  public final static native String StickerAnimInfo_anim_mode_get(long jarg1, StickerAnimInfo jarg1_);
  public final static native void StickerAnimInfo_anim_mode_set(long jarg1, StickerAnimInfo jarg1_, String jarg2);
  public final static native String StickerAnimInfo_anim_resource_id_get(long jarg1, StickerAnimInfo jarg1_);
  public final static native void StickerAnimInfo_anim_resource_id_set(long jarg1, StickerAnimInfo jarg1_, String jarg2);
  public final static native String StickerAnimInfo_anim_resource_path_get(long jarg1, StickerAnimInfo jarg1_);
  public final static native void StickerAnimInfo_anim_resource_path_set(long jarg1, StickerAnimInfo jarg1_, String jarg2);
  public final static native String StickerAnimInfo_anim_resource_path_abs_get(long jarg1, StickerAnimInfo jarg1_);
  public final static native void StickerAnimInfo_anim_resource_path_abs_set(long jarg1, StickerAnimInfo jarg1_, String jarg2);
  /**
   * The mixed-case names iOpCode, iParam1 through iParam4 and pParam5 are part of the symbol names
   * and must keep that exact case. The four numeric parameters are floats and the fifth is a
   * String.
   */
  public final static native int StickerEditRichTextParam_iOpCode_get(long jarg1, StickerEditRichTextParam jarg1_);
  public final static native void StickerEditRichTextParam_iOpCode_set(long jarg1, StickerEditRichTextParam jarg1_, int jarg2);
  public final static native float StickerEditRichTextParam_iParam1_get(long jarg1, StickerEditRichTextParam jarg1_);
  public final static native void StickerEditRichTextParam_iParam1_set(long jarg1, StickerEditRichTextParam jarg1_, float jarg2);
  public final static native float StickerEditRichTextParam_iParam2_get(long jarg1, StickerEditRichTextParam jarg1_);
  public final static native void StickerEditRichTextParam_iParam2_set(long jarg1, StickerEditRichTextParam jarg1_, float jarg2);
  public final static native float StickerEditRichTextParam_iParam3_get(long jarg1, StickerEditRichTextParam jarg1_);
  public final static native void StickerEditRichTextParam_iParam3_set(long jarg1, StickerEditRichTextParam jarg1_, float jarg2);
  public final static native float StickerEditRichTextParam_iParam4_get(long jarg1, StickerEditRichTextParam jarg1_);
  public final static native void StickerEditRichTextParam_iParam4_set(long jarg1, StickerEditRichTextParam jarg1_, float jarg2);
  public final static native String StickerEditRichTextParam_pParam5_get(long jarg1, StickerEditRichTextParam jarg1_);
  public final static native void StickerEditRichTextParam_pParam5_set(long jarg1, StickerEditRichTextParam jarg1_, String jarg2);
  /**
   * StickerInfo alpha, width, height, radius and border-width fields are doubles. The style fields
   * further down are ints.
   */
  public final static native double StickerInfo_global_alpha_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_global_alpha_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native long StickerInfo_timerange_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_timerange_set(long jarg1, StickerInfo jarg1_, long jarg2, AdapterTimeRange jarg2_);
  public final static native double StickerInfo_width_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_width_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_height_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_height_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native String StickerInfo_layerName_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_layerName_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native String StickerInfo_layerType_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_layerType_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native String StickerInfo_material_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_material_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native String StickerInfo_resource_id_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_resource_id_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native String StickerInfo_background_color_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_background_color_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native String StickerInfo_inline_color_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_inline_color_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native String StickerInfo_outline_color_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_outline_color_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native String StickerInfo_shadow_color_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_shadow_color_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native int StickerInfo_inline_style_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_inline_style_set(long jarg1, StickerInfo jarg1_, int jarg2);
  public final static native int StickerInfo_outline_style_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_outline_style_set(long jarg1, StickerInfo jarg1_, int jarg2);
  public final static native double StickerInfo_shadow_alpha_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_shadow_alpha_set(long jarg1, StickerInfo jarg1_, double jarg2);
  /**
   * shadow_offset is a nested Point, so it is read as an address and written as an address plus
   * its proxy, not as two coordinates.
   */
  public final static native long StickerInfo_shadow_offset_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_shadow_offset_set(long jarg1, StickerInfo jarg1_, long jarg2, Point jarg2_);
  public final static native double StickerInfo_shadow_smoothing_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_shadow_smoothing_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_bg_alpha_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_bg_alpha_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_inline_alpha_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_inline_alpha_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_outline_alpha_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_outline_alpha_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_inline_border_width_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_inline_border_width_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_outline_border_width_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_outline_border_width_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_round_radius_top_right_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_round_radius_top_right_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_round_radius_top_left_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_round_radius_top_left_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_round_radius_bottom_left_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_round_radius_bottom_left_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native double StickerInfo_round_radius_bottom_right_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_round_radius_bottom_right_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native boolean StickerInfo_has_inline_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_has_inline_set(long jarg1, StickerInfo jarg1_, boolean jarg2);
  public final static native boolean StickerInfo_has_outline_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_has_outline_set(long jarg1, StickerInfo jarg1_, boolean jarg2);
  public final static native boolean StickerInfo_has_shadow_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_has_shadow_set(long jarg1, StickerInfo jarg1_, boolean jarg2);
  public final static native boolean StickerInfo_has_center_line_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_has_center_line_set(long jarg1, StickerInfo jarg1_, boolean jarg2);
  public final static native String StickerInfo_center_line_color_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_center_line_color_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native double StickerInfo_center_line_alpha_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_center_line_alpha_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native int StickerInfo_center_line_style_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_center_line_style_set(long jarg1, StickerInfo jarg1_, int jarg2);
  public final static native double StickerInfo_center_line_border_width_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_center_line_border_width_set(long jarg1, StickerInfo jarg1_, double jarg2);
  public final static native boolean StickerInfo_is_local_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_is_local_set(long jarg1, StickerInfo jarg1_, boolean jarg2);
  public final static native String StickerInfo_update_params_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_update_params_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native String StickerInfo_report_effect_res_id_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_report_effect_res_id_set(long jarg1, StickerInfo jarg1_, String jarg2);
  /**
   * pinPaths, origin_size and shape_params are all struct or container fields and use the
   * address-plus-proxy convention. origin_size is a VectorOfDouble.
   */
  public final static native long StickerInfo_pinPaths_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_pinPaths_set(long jarg1, StickerInfo jarg1_, long jarg2, VideoTrackingPaths jarg2_);
  public final static native long StickerInfo_origin_size_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_origin_size_set(long jarg1, StickerInfo jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native String StickerInfo_utf8code_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_utf8code_set(long jarg1, StickerInfo jarg1_, String jarg2);
  public final static native boolean StickerInfo_is_round_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_is_round_set(long jarg1, StickerInfo jarg1_, boolean jarg2);
  /**
   * The spelling isHandwirte is part of the exported native symbol name and must stay exactly as
   * written.
   */
  public final static native boolean StickerInfo_isHandwirte_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_isHandwirte_set(long jarg1, StickerInfo jarg1_, boolean jarg2);
  public final static native long StickerInfo_shape_params_get(long jarg1, StickerInfo jarg1_);
  public final static native void StickerInfo_shape_params_set(long jarg1, StickerInfo jarg1_, long jarg2, StickerShapeInfo jarg2_);
  public final static native boolean SecurityCheckConfig_enable_get(long jarg1, SecurityCheckConfig jarg1_);
  public final static native void SecurityCheckConfig_enable_set(long jarg1, SecurityCheckConfig jarg1_, boolean jarg2);
  /**
   * segment_fps_map is a MapOfStringDouble container. It is exchanged by native address like the
   * other struct-valued fields.
   */
  public final static native long SecurityCheckConfig_segment_fps_map_get(long jarg1, SecurityCheckConfig jarg1_);
  public final static native void SecurityCheckConfig_segment_fps_map_set(long jarg1, SecurityCheckConfig jarg1_, long jarg2, MapOfStringDouble jarg2_);
}
