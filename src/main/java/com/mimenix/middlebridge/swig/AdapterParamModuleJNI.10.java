package com.mimenix.middlebridge.swig;

/**
 * Static JNI entry points into a native library; none of them has a Java body. That library must
 * be loaded, for example with System.loadLibrary, before the first call, or the call throws
 * UnsatisfiedLinkError. Throughout, a long named jargN is a raw native object address, and a
 * jargN_ beside it is the Java proxy for that same object. Nothing on the Java side checks an
 * address for 0 or for having been freed before it crosses into native code.
 */
public class AdapterParamModuleJNI {
   /**
    * Every new_ method returns the address of a fresh native object, and the caller then owns it.
    * Each such address must be released exactly once, by the delete_ method of the same type name.
    * Never releasing it leaks native memory that the Java garbage collector cannot see.
    */
   public final static native long new_Video_FaceAdjust();
   /**
    * After this call the address is dangling. Clear every copy of it, because a second delete_ or
    * any later getter or setter on it acts on freed memory.
    */
   public final static native void delete_Video_FaceAdjust(long jarg1);
   public final static native long new_Video_Crop();
   public final static native void delete_Video_Crop(long jarg1);
   public final static native long new_Video_VelocityEdit();
   public final static native void delete_Video_VelocityEdit(long jarg1);
   /**
    * The long and the proxy both describe one VectorOfLongLong, so pass them as a matched pair. An
    * address taken from a different object than the proxy describes is not caught here.
    */
   public final static native void Video_VelocityEdit_beat_points_set(long jarg1, Video.VelocityEdit jarg1_, long jarg2, VectorOfLongLong jarg2_);
   /**
    * This returns an address, not a Java list, and it does not come from a new_ call. Wrap it in a
    * proxy before reading it. Treat it as borrowed from the VelocityEdit, and keep that object
    * alive for as long as the address is used.
    */
   public final static native long Video_VelocityEdit_beat_points_get(long jarg1, Video.VelocityEdit jarg1_);
   /**
    * Follows the same matched address-and-proxy rule as beat_points, here for a VectorOfDouble.
    */
   public final static native void Video_VelocityEdit_pointX_set(long jarg1, Video.VelocityEdit jarg1_, long jarg2, VectorOfDouble jarg2_);
   public final static native long Video_VelocityEdit_pointX_get(long jarg1, Video.VelocityEdit jarg1_);
   public final static native void Video_VelocityEdit_pointY_set(long jarg1, Video.VelocityEdit jarg1_, long jarg2, VectorOfDouble jarg2_);
   public final static native long Video_VelocityEdit_pointY_get(long jarg1, Video.VelocityEdit jarg1_);
   /**
    * Strings cross JNI as copies in both directions. Later changes to the returned Java String do
    * not reach the native field; only the matching _set does.
    */
   public final static native String Video_VelocityEdit_resource_path_get(long jarg1, Video.VelocityEdit jarg1_);
   public final static native void Video_VelocityEdit_resource_path_set(long jarg1, Video.VelocityEdit jarg1_, String jarg2);
   /**
    * The map is passed by address plus proxy, like the vector fields. Use the getter on the next
    * line to reach the stored map instead of holding on to the one passed in.
    */
   public final static native void Video_VelocityEdit_adjust_params_set(long jarg1, Video.VelocityEdit jarg1_, long jarg2, MapOfStringDouble jarg2_);
   public final static native long Video_VelocityEdit_adjust_params_get(long jarg1, Video.VelocityEdit jarg1_);
   public final static native long new_Video_Transform();
   public final static native void delete_Video_Transform(long jarg1);
   /**
    * Point values move by address. Both the address and its proxy must stay valid until this call
    * returns.
    */
   public final static native void Video_Transform_translation_set(long jarg1, Video.Transform jarg1_, long jarg2, Point jarg2_);
   public final static native long Video_Transform_translation_get(long jarg1, Video.Transform jarg1_);
   public final static native void Video_Transform_scale_set(long jarg1, Video.Transform jarg1_, long jarg2, Point jarg2_);
   public final static native long Video_Transform_scale_get(long jarg1, Video.Transform jarg1_);
   public final static native long new_Video_Transition();
   public final static native void delete_Video_Transition(long jarg1);
   public final static native String Video_Transition_path_get(long jarg1, Video.Transition jarg1_);
   public final static native void Video_Transition_path_set(long jarg1, Video.Transition jarg1_, String jarg2);
   public final static native String Video_Transition_report_effect_res_id_get(long jarg1, Video.Transition jarg1_);
   public final static native void Video_Transition_report_effect_res_id_set(long jarg1, Video.Transition jarg1_, String jarg2);
   /**
    * The duration is a 64-bit Java long, and this signature implies no unit. Convert consistently
    * with the other time values in this class.
    */
   public final static native long Video_Transition_duration_get(long jarg1, Video.Transition jarg1_);
   public final static native void Video_Transition_duration_set(long jarg1, Video.Transition jarg1_, long jarg2);
   public final static native boolean Video_Transition_is_overlap_get(long jarg1, Video.Transition jarg1_);
   public final static native void Video_Transition_is_overlap_set(long jarg1, Video.Transition jarg1_, boolean jarg2);
   public final static native long new_Video_Stable();
   public final static native void delete_Video_Stable(long jarg1);
   /**
    * stable_level is a plain int on this boundary. Nothing here limits it to a range, so any int
    * reaches native code unchanged.
    */
   public final static native void Video_Stable_stable_level_set(long jarg1, Video.Stable jarg1_, int jarg2);
   public final static native int Video_Stable_stable_level_get(long jarg1, Video.Stable jarg1_);
   /**
    * Width and height are 64-bit longs, unlike the int fields of Size. Narrow them explicitly if
    * they go into int-based APIs.
    */
   public final static native long Video_Stable_width_get(long jarg1, Video.Stable jarg1_);
   public final static native void Video_Stable_width_set(long jarg1, Video.Stable jarg1_, long jarg2);
   public final static native long Video_Stable_height_get(long jarg1, Video.Stable jarg1_);
   public final static native void Video_Stable_height_set(long jarg1, Video.Stable jarg1_, long jarg2);
   /**
    * The matrices travel as Strings, so whatever text layout the native side expects has to be
    * kept by the caller. No parsing or validation happens here.
    */
   public final static native String Video_Stable_video_stab_matrix_get(long jarg1, Video.Stable jarg1_);
   public final static native void Video_Stable_video_stab_matrix_set(long jarg1, Video.Stable jarg1_, String jarg2);
   public final static native String Video_Stable_pts_matrix_get(long jarg1, Video.Stable jarg1_);
   public final static native void Video_Stable_pts_matrix_set(long jarg1, Video.Stable jarg1_, String jarg2);
   /**
    * StableParam is a nested type with its own new_ and delete_ pair. Free it separately from any
    * Stable object.
    */
   public final static native long new_Video_Stable_StableParam();
   public final static native void delete_Video_Stable_StableParam(long jarg1);
   public final static native void Video_Stable_StableParam_trimIn_set(long jarg1, Video.Stable.StableParam jarg1_, long jarg2);
   public final static native long Video_Stable_StableParam_trimOut_get(long jarg1, Video.Stable.StableParam jarg1_);
   public final static native void Video_Stable_StableParam_trimOut_set(long jarg1, Video.Stable.StableParam jarg1_, long jarg2);
   /**
    * From here on, Video field accessors come in get and set pairs. Every one needs a live Video
    * address, and the Video proxy passed with it must describe the same object.
    */
   public final static native String Video_ae_template_path_get(long jarg1, Video jarg1_);
   public final static native void Video_ae_template_path_set(long jarg1, Video jarg1_, String jarg2);
   /**
    * Several Video fields, such as this one, render_index, localAlgorithmType and type, are bare
    * ints at this boundary. Their allowed values are not checked on the Java side.
    */
   public final static native int Video_algorithmSubType_get(long jarg1, Video jarg1_);
   public final static native void Video_algorithmSubType_set(long jarg1, Video jarg1_, int jarg2);
   public final static native String Video_algorithm_resource_path_get(long jarg1, Video jarg1_);
   public final static native void Video_algorithm_resource_path_set(long jarg1, Video jarg1_, String jarg2);
   public final static native String Video_avFileInfo_get(long jarg1, Video jarg1_);
   public final static native void Video_avFileInfo_set(long jarg1, Video jarg1_, String jarg2);
   public final static native String Video_combinationID_get(long jarg1, Video jarg1_);
   public final static native void Video_combinationID_set(long jarg1, Video jarg1_, String jarg2);
   public final static native boolean Video_disable_alpha_path_get(long jarg1, Video jarg1_);
   public final static native void Video_disable_alpha_path_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_has_audio_get(long jarg1, Video jarg1_);
   public final static native void Video_has_audio_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_has_no_video_get(long jarg1, Video jarg1_);
   public final static native void Video_has_no_video_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_has_pts_algorithm_get(long jarg1, Video jarg1_);
   public final static native void Video_has_pts_algorithm_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_has_reversed_get(long jarg1, Video jarg1_);
   public final static native void Video_has_reversed_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_has_video_algorithm_complete_get(long jarg1, Video jarg1_);
   public final static native void Video_has_video_algorithm_complete_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_isCombinationWithMaterialVideo_get(long jarg1, Video jarg1_);
   public final static native void Video_isCombinationWithMaterialVideo_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_isCombinationWithNoPreCompileAlg_get(long jarg1, Video jarg1_);
   public final static native void Video_isCombinationWithNoPreCompileAlg_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_isCombination_get(long jarg1, Video jarg1_);
   public final static native void Video_isCombination_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_isInMainTrack_get(long jarg1, Video jarg1_);
   public final static native void Video_isInMainTrack_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_isMultiCameraSeg_get(long jarg1, Video jarg1_);
   public final static native void Video_isMultiCameraSeg_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_isUseCacheData_get(long jarg1, Video jarg1_);
   public final static native void Video_isUseCacheData_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_is_ae_template_get(long jarg1, Video jarg1_);
   public final static native void Video_is_ae_template_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_is_loop_get(long jarg1, Video jarg1_);
   public final static native void Video_is_loop_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native boolean Video_is_real_reverse_get(long jarg1, Video jarg1_);
   public final static native void Video_is_real_reverse_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native int Video_localAlgorithmType_get(long jarg1, Video jarg1_);
   public final static native void Video_localAlgorithmType_set(long jarg1, Video jarg1_, int jarg2);
   /**
    * material_duration is a 64-bit long with no unit given by this signature. Keep it in the same
    * unit as source_time_range and target_time_range.
    */
   public final static native long Video_material_duration_get(long jarg1, Video jarg1_);
   public final static native void Video_material_duration_set(long jarg1, Video jarg1_, long jarg2);
   public final static native String Video_material_id_get(long jarg1, Video jarg1_);
   public final static native void Video_material_id_set(long jarg1, Video jarg1_, String jarg2);
   public final static native String Video_path_get(long jarg1, Video jarg1_);
   public final static native void Video_path_set(long jarg1, Video jarg1_, String jarg2);
   public final static native String Video_raw_segment_id_get(long jarg1, Video jarg1_);
   public final static native void Video_raw_segment_id_set(long jarg1, Video jarg1_, String jarg2);
   public final static native int Video_render_index_get(long jarg1, Video jarg1_);
   public final static native void Video_render_index_set(long jarg1, Video jarg1_, int jarg2);
   public final static native String Video_segment_id_get(long jarg1, Video jarg1_);
   public final static native void Video_segment_id_set(long jarg1, Video jarg1_, String jarg2);
   /**
    * This returns the address of a Size, not a Java object. Treat it as borrowed from the Video,
    * and keep the Video alive while it is used.
    */
   public final static native long Video_size_get(long jarg1, Video jarg1_);
   public final static native void Video_size_set(long jarg1, Video jarg1_, long jarg2, Size jarg2_);
   public final static native long Video_source_time_range_get(long jarg1, Video jarg1_);
   /**
    * A time range is passed by address plus its AdapterTimeRange proxy. Keep both valid for the
    * duration of the call.
    */
   public final static native void Video_source_time_range_set(long jarg1, Video jarg1_, long jarg2, AdapterTimeRange jarg2_);
   public final static native long Video_speed_points_get(long jarg1, Video jarg1_);
   /**
    * Unlike the other object setters, this one takes only the raw address and no companion proxy.
    * The caller must therefore keep the Java object behind that address reachable until the call
    * returns.
    */
   public final static native void Video_speed_points_set(long jarg1, Video jarg1_, long jarg2);
   /**
    * speed_value is a double with no range enforced here. A 0, negative or NaN value is passed
    * through unchanged.
    */
   public final static native double Video_speed_value_get(long jarg1, Video jarg1_);
   public final static native void Video_speed_value_set(long jarg1, Video jarg1_, double jarg2);
   public final static native boolean Video_start_post_video_mask_get(long jarg1, Video jarg1_);
   public final static native void Video_start_post_video_mask_set(long jarg1, Video jarg1_, boolean jarg2);
   public final static native String Video_subDraftID_get(long jarg1, Video jarg1_);
   public final static native void Video_subDraftID_set(long jarg1, Video jarg1_, String jarg2);
   public final static native long Video_target_time_range_get(long jarg1, Video jarg1_);
   public final static native void Video_target_time_range_set(long jarg1, Video jarg1_, long jarg2, AdapterTimeRange jarg2_);
   public final static native int Video_type_get(long jarg1, Video jarg1_);
   public final static native void Video_type_set(long jarg1, Video jarg1_, int jarg2);
   /**
    * Each delete_ below releases an object made by the matching new_ further down. Once a Video or
    * other parent is deleted, treat every address read from its getters as invalid as well.
    */
   public final static native void delete_AdapterTimeRange(long jarg1);
   public final static native void delete_AdjustMask(long jarg1);
   public final static native void delete_AlgorithmInfo(long jarg1);
   public final static native void delete_Audio(long jarg1);
   public final static native void delete_Audio_Transition(long jarg1);
   public final static native void delete_BezierPointInfo(long jarg1);
   public final static native void delete_BloomInfo(long jarg1);
   public final static native void delete_ChildInfoInNewTextTemplate(long jarg1);
   public final static native void delete_ContourPathInfo(long jarg1);
   public final static native void delete_CustomFilterRenderInfo(long jarg1);
   public final static native void delete_CustomPostFilterInfo(long jarg1);
   public final static native void delete_DelChildInfoNewTextTemplate(long jarg1);
   public final static native void delete_DigitalHumanLocalRenderInfo(long jarg1);
   public final static native void delete_EffectInfo(long jarg1);
   public final static native void delete_EmojiStickerInfoInNewTextTemplate(long jarg1);
   public final static native void delete_ExportConfig(long jarg1);
   public final static native void delete_GPUInfo(long jarg1);
   public final static native void delete_GreenScreen(long jarg1);
   /**
    * Nested types such as GreenScreen_Background are separate native objects with their own
    * delete_. Deleting the outer GreenScreen does not stand in for deleting one of these made by
    * its own new_.
    */
   public final static native void delete_GreenScreen_Background(long jarg1);
   public final static native void delete_GreenScreen_Effect(long jarg1);
   public final static native void delete_GreenScreen_Foreground(long jarg1);
   public final static native void delete_Handwrite(long jarg1);
   public final static native void delete_Handwrite_HandwriteParam(long jarg1);
   public final static native void delete_Handwrite_TouchEvent(long jarg1);
   public final static native void delete_InterpolationConfig(long jarg1);
   public final static native void delete_InvisibleWaterMarkConfig(long jarg1);
   public final static native void delete_LightSource(long jarg1);
   public final static native void delete_LivePhotoInfo(long jarg1);
   public final static native void delete_ManualAlgorithmInfo(long jarg1);
   public final static native void delete_ManualAlgorithmPresetInfo(long jarg1);
   public final static native void delete_ManualBeautyInfo(long jarg1);
   public final static native void delete_ManualBrushStateParam(long jarg1);
   public final static native void delete_ManualDeformationStateInputParam(long jarg1);
   public final static native void delete_ManualDeformationStateOutPutParam(long jarg1);
   public final static native void delete_ManualDeformationStepInfo(long jarg1);
   public final static native void delete_MergeAdjustParam(long jarg1);
   public final static native void delete_MotionBlurPreviewParam(long jarg1);
   public final static native void delete_NewTemplateChildBindInfo(long jarg1);
   public final static native void delete_ObjectInfo(long jarg1);
   public final static native void delete_PluginEffect(long jarg1);
   public final static native void delete_Point(long jarg1);
   public final static native void delete_PrerenderSetting(long jarg1);
   public final static native void delete_RealtimeDenoise(long jarg1);
   public final static native void delete_RectF(long jarg1);
   public final static native void delete_RelightFinishedMarkInfo(long jarg1);
   public final static native void delete_RelightInfo(long jarg1);
   public final static native void delete_SecurityCheckConfig(long jarg1);
   public final static native void delete_Size(long jarg1);
   public final static native void delete_SizeF(long jarg1);
   public final static native void delete_StickerAnimInfo(long jarg1);
   public final static native void delete_StickerEditRichTextParam(long jarg1);
   public final static native void delete_StickerInfo(long jarg1);
   public final static native void delete_StickerShapeInfo(long jarg1);
   public final static native void delete_TailLeader(long jarg1);
   public final static native void delete_TailLeaderText(long jarg1);
   public final static native void delete_TextMaskInfo(long jarg1);
   public final static native void delete_TextStickerInfo(long jarg1);
   public final static native void delete_TextTemplateInfo(long jarg1);
   public final static native void delete_TextTemplateResource(long jarg1);
   public final static native void delete_TextTemplateResource_TextTemplateDependResource(long jarg1);
   public final static native void delete_TrackDataParam(long jarg1);
   public final static native void delete_TrackMaskVideoInfo(long jarg1);
   /**
    * The VectorOf containers are released with their own delete_. Any element address read out of
    * a container should be treated as invalid after that.
    */
   public final static native void delete_VectorOfLightSource(long jarg1);
   public final static native void delete_VectorOfMaterialEffectParam(long jarg1);
   public final static native void delete_VectorOfTextPoint(long jarg1);
   public final static native void delete_Video(long jarg1);
   public final static native void delete_VideoHDRSettings(long jarg1);
   public final static native void delete_VideoTracking(long jarg1);
   public final static native void delete_VideoTrackingPaths(long jarg1);
   public final static native void delete_Video_Adjust(long jarg1);
   public final static native void delete_Video_Animation(long jarg1);
   public final static native void delete_Video_Background(long jarg1);
   public final static native void delete_Video_Chroma(long jarg1);
   public final static native void delete_Video_ColorCurves(long jarg1);
   public final static native void delete_Video_ColorMatchAdjust(long jarg1);
   public final static native void delete_Video_ColorWheelsInfo(long jarg1);
   public final static native void delete_Video_Effect(long jarg1);
   public final static native void delete_Video_Figure(long jarg1);
   public final static native void delete_Video_FigureActionResult(long jarg1);
   public final static native void delete_Video_Hsl(long jarg1);
   public final static native void delete_Video_Hsl_HslItem(long jarg1);
   public final static native void delete_Video_LightWave(long jarg1);
   public final static native void delete_Video_LogColorWheels(long jarg1);
   public final static native void delete_Video_Magnifier(long jarg1);
   public final static native void delete_Video_Mask(long jarg1);
   public final static native void delete_Video_Matting(long jarg1);
   public final static native void delete_Video_MattingStroke(long jarg1);
   public final static native void delete_Video_MergeFigure(long jarg1);
   public final static native void delete_Video_PluginEffect(long jarg1);
   public final static native void delete_Video_PrimaryColorWheels(long jarg1);
   public final static native void delete_Video_RadiusCornerBorder(long jarg1);
   public final static native void delete_Video_Reshape(long jarg1);
   public final static native void delete_Video_SmartColorAdjust(long jarg1);
   public final static native void delete_Video_SmartCrop(long jarg1);
   public final static native void delete_Video_SmartCrop_SmartCropInfo(long jarg1);
   /**
    * There are three overloads: two 64-bit arguments, one, or none. The forms with fewer arguments
    * leave the omitted values to the native constructor. Which meaning each argument carries is
    * not stated by this signature.
    */
   public final static native long new_AdapterTimeRange__SWIG_0(long jarg1, long jarg2);
   public final static native long new_AdapterTimeRange__SWIG_1(long jarg1);
   public final static native long new_AdapterTimeRange__SWIG_2();
   public final static native long new_AdjustMask();
   public final static native long new_AlgorithmInfo();
   public final static native long new_Audio();
   public final static native long new_Audio_Transition();
   public final static native long new_BezierPointInfo();
   public final static native long new_BloomInfo();
   public final static native long new_ChildInfoInNewTextTemplate();
   public final static native long new_ContourPathInfo();
   public final static native long new_CustomFilterRenderInfo();
   public final static native long new_CustomPostFilterInfo();
   public final static native long new_DelChildInfoNewTextTemplate();
   public final static native long new_DigitalHumanLocalRenderInfo();
   public final static native long new_EffectInfo();
   public final static native long new_EmojiStickerInfoInNewTextTemplate();
   public final static native long new_ExportConfig();
   public final static native long new_GPUInfo();
   public final static native long new_GreenScreen();
   public final static native long new_GreenScreen_Background();
   public final static native long new_GreenScreen_Effect();
   public final static native long new_GreenScreen_Foreground();
   public final static native long new_Handwrite();
   public final static native long new_Handwrite_HandwriteParam();
   public final static native long new_Handwrite_TouchEvent();
   public final static native long new_InterpolationConfig();
   public final static native long new_InvisibleWaterMarkConfig();
   public final static native long new_LightSource();
   public final static native long new_LivePhotoInfo();
   public final static native long new_ManualAlgorithmInfo();
   public final static native long new_ManualAlgorithmPresetInfo();
   public final static native long new_ManualBeautyInfo();
   public final static native long new_ManualBrushStateParam();
   public final static native long new_ManualDeformationStateInputParam();
   public final static native long new_ManualDeformationStateOutPutParam();
   public final static native long new_ManualDeformationStepInfo();
   public final static native long new_MergeAdjustParam();
   public final static native long new_MotionBlurPreviewParam();
   public final static native long new_NewTemplateChildBindInfo();
   public final static native long new_ObjectInfo();
   public final static native long new_PluginEffect();
   /**
    * Point can be built from two doubles, from one, or from none. Trailing values that are left
    * out are filled by the native constructor.
    */
   public final static native long new_Point__SWIG_0(double jarg1, double jarg2);
   public final static native long new_Point__SWIG_1(double jarg1);
   public final static native long new_Point__SWIG_2();
   public final static native long new_PrerenderSetting();
   public final static native long new_RealtimeDenoise();
   /**
    * RectF takes from four down to zero floats. Each shorter form drops the last argument, so the
    * order of the arguments that remain must be kept.
    */
   public final static native long new_RectF__SWIG_0(float jarg1, float jarg2, float jarg3, float jarg4);
   public final static native long new_RectF__SWIG_1(float jarg1, float jarg2, float jarg3);
   public final static native long new_RectF__SWIG_2(float jarg1, float jarg2);
   public final static native long new_RectF__SWIG_3(float jarg1);
   public final static native long new_RectF__SWIG_4();
   public final static native long new_RelightFinishedMarkInfo();
   public final static native long new_RelightInfo();
   public final static native long new_SecurityCheckConfig();
   /**
    * SizeF follows the same pattern as Point: two floats, one, or none.
    */
   public final static native long new_SizeF__SWIG_0(float jarg1, float jarg2);
   public final static native long new_SizeF__SWIG_1(float jarg1);
   public final static native long new_SizeF__SWIG_2();
   /**
    * Size has only a two-int form and an empty form; there is no single-argument constructor. Its
    * fields are ints, whereas Stable width and height are longs.
    */
   public final static native long new_Size__SWIG_0(int jarg1, int jarg2);
   public final static native long new_Size__SWIG_1();
   public final static native long new_StickerAnimInfo();
   public final static native long new_StickerEditRichTextParam();
   public final static native long new_StickerInfo();
   public final static native long new_StickerShapeInfo();
   public final static native long new_TailLeader();
   public final static native long new_TailLeaderText();
   public final static native long new_TextMaskInfo();
   public final static native long new_TextStickerInfo();
   public final static native long new_TextTemplateInfo();
   public final static native long new_TextTemplateResource();
   public final static native long new_TextTemplateResource_TextTemplateDependResource();
   public final static native long new_TrackDataParam();
   public final static native long new_TrackMaskVideoInfo();
   public final static native long new_VectorOfLightSource();
   public final static native long new_VectorOfMaterialEffectParam();
   public final static native long new_VectorOfTextPoint();
   public final static native long new_Video();
   /**
    * VideoHDRSettings is built either with no arguments or with exactly the int, double, int
    * triple. The order of the triple must match the native constructor.
    */
   public final static native long new_VideoHDRSettings__SWIG_0();
   public final static native long new_VideoHDRSettings__SWIG_1(int jarg1, double jarg2, int jarg3);
   public final static native long new_VideoTracking();
   public final static native long new_VideoTrackingPaths();
   public final static native long new_Video_Adjust();
   public final static native long new_Video_Animation();
   public final static native long new_Video_Background();
   public final static native long new_Video_Chroma();
   public final static native long new_Video_ColorCurves();
   public final static native long new_Video_ColorMatchAdjust();
   public final static native long new_Video_ColorWheelsInfo();
   public final static native long new_Video_Effect();
   public final static native long new_Video_Figure();
   public final static native long new_Video_FigureActionResult();
   public final static native long new_Video_Hsl();
   /**
    * HslItem takes four ints followed by a String, or nothing at all. The String is copied across
    * JNI at construction time.
    */
   public final static native long new_Video_Hsl_HslItem__SWIG_0(int jarg1, int jarg2, int jarg3, int jarg4, String jarg5);
   public final static native long new_Video_Hsl_HslItem__SWIG_1();
   public final static native long new_Video_LightWave();
   public final static native long new_Video_LogColorWheels();
   public final static native long new_Video_Magnifier();
   public final static native long new_Video_Mask();
   public final static native long new_Video_Matting();
   public final static native long new_Video_MattingStroke();
   public final static native long new_Video_MergeFigure();
   public final static native long new_Video_PluginEffect();
   public final static native long new_Video_PrimaryColorWheels();
   public final static native long new_Video_RadiusCornerBorder();
   public final static native long new_Video_Reshape();
   public final static native long new_Video_SmartColorAdjust();
   public final static native long new_Video_SmartCrop();
   public final static native long new_Video_SmartCrop_SmartCropInfo();
}
