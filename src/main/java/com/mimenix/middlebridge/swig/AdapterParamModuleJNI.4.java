package com.mimenix.middlebridge.swig;

// Native accessors for light sources, live photo info, manual beauty and deformation data,
// merge adjust params, motion blur previews, template child bindings, object info and plugin effects.
public class AdapterParamModuleJNI {
    /**
     * Every accessor here is a static native method, so calling any of them before the library
     * that implements them is loaded throws UnsatisfiedLinkError. For the per-object accessors,
     * jarg1 is the address of the native object and must still point at a live object. jarg1_ is
     * the Java proxy that owns that address. Passing the proxy keeps it reachable until the native
     * call returns, so never pass null for it as a shortcut.
     */
    public final static native void LightSource_radius_set(long jarg1, LightSource jarg1_, double jarg2);
    public final static native double LightSource_reflectance_get(long jarg1, LightSource jarg1_);
    public final static native void LightSource_reflectance_set(long jarg1, LightSource jarg1_, double jarg2);
    public final static native double LightSource_specular_light_intensity_get(long jarg1, LightSource jarg1_);
    public final static native void LightSource_specular_light_intensity_set(long jarg1, LightSource jarg1_, double jarg2);
    public final static native double LightSource_x_get(long jarg1, LightSource jarg1_);
    public final static native void LightSource_x_set(long jarg1, LightSource jarg1_, double jarg2);
    public final static native double LightSource_xy_changed_speed_get(long jarg1, LightSource jarg1_);
    public final static native void LightSource_xy_changed_speed_set(long jarg1, LightSource jarg1_, double jarg2);
    public final static native double LightSource_y_get(long jarg1, LightSource jarg1_);
    public final static native void LightSource_y_set(long jarg1, LightSource jarg1_, double jarg2);
    public final static native double LightSource_z_get(long jarg1, LightSource jarg1_);
    public final static native void LightSource_z_set(long jarg1, LightSource jarg1_, double jarg2);

    /**
     * LivePhotoInfo sizes, rotations and times are Java ints. Callers holding long values must
     * narrow them before calling the setters.
     */
    public final static native int LivePhotoInfo_cover_height_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_cover_height_set(long jarg1, LivePhotoInfo jarg1_, int jarg2);
    public final static native int LivePhotoInfo_cover_rotation_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_cover_rotation_set(long jarg1, LivePhotoInfo jarg1_, int jarg2);
    /**
     * The cover timestamp is an int of milliseconds, so the largest value it can hold is
     * 2,147,483,647 ms, about 596 hours. Narrowing a larger long wraps silently. For example,
     * (int) 3,000,000,000L becomes -1,294,967,296.
     */
    public final static native int LivePhotoInfo_cover_timestamp_ms_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_cover_timestamp_ms_set(long jarg1, LivePhotoInfo jarg1_, int jarg2);
    public final static native int LivePhotoInfo_cover_width_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_cover_width_set(long jarg1, LivePhotoInfo jarg1_, int jarg2);
    public final static native boolean LivePhotoInfo_is_live_photo_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_is_live_photo_set(long jarg1, LivePhotoInfo jarg1_, boolean jarg2);
    public final static native String LivePhotoInfo_param_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_param_set(long jarg1, LivePhotoInfo jarg1_, String jarg2);
    public final static native String LivePhotoInfo_path_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_path_set(long jarg1, LivePhotoInfo jarg1_, String jarg2);
    public final static native int LivePhotoInfo_video_duration_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_video_duration_set(long jarg1, LivePhotoInfo jarg1_, int jarg2);
    public final static native int LivePhotoInfo_video_height_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_video_height_set(long jarg1, LivePhotoInfo jarg1_, int jarg2);
    public final static native int LivePhotoInfo_video_rotation_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_video_rotation_set(long jarg1, LivePhotoInfo jarg1_, int jarg2);
    public final static native int LivePhotoInfo_video_width_get(long jarg1, LivePhotoInfo jarg1_);
    public final static native void LivePhotoInfo_video_width_set(long jarg1, LivePhotoInfo jarg1_, int jarg2);

    /**
     * These two constants have getters only and take no object address, so Java code cannot change
     * them. Each read crosses into native code, so code that reads them repeatedly may keep the
     * returned value.
     */
    public final static native String MANUAL_DEFORMATION_ALGORITHM_get();
    public final static native String MANUAL_DEFORMATION_STATE_get();

    public final static native int ManualAlgorithmInfo_id_get(long jarg1, ManualAlgorithmInfo jarg1_);
    public final static native void ManualAlgorithmInfo_id_set(long jarg1, ManualAlgorithmInfo jarg1_, int jarg2);
    public final static native String ManualAlgorithmInfo_vertex_list_name_get(long jarg1, ManualAlgorithmInfo jarg1_);
    public final static native void ManualAlgorithmInfo_vertex_list_name_set(long jarg1, ManualAlgorithmInfo jarg1_, String jarg2);

    public final static native String ManualAlgorithmPresetInfo_vertex_list_path_get(long jarg1, ManualAlgorithmPresetInfo jarg1_);
    public final static native void ManualAlgorithmPresetInfo_vertex_list_path_set(long jarg1, ManualAlgorithmPresetInfo jarg1_, String jarg2);
    public final static native String ManualAlgorithmPresetInfo_vertex_list_prefix_get(long jarg1, ManualAlgorithmPresetInfo jarg1_);
    public final static native void ManualAlgorithmPresetInfo_vertex_list_prefix_set(long jarg1, ManualAlgorithmPresetInfo jarg1_, String jarg2);

    public final static native String ManualBeautyInfo_apply_type_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_apply_type_set(long jarg1, ManualBeautyInfo jarg1_, String jarg2);
    /**
     * Brush intensity and brush size are floats here, while the ManualBeautyInfo canvas and point
     * fields are doubles. Moving values between them needs explicit casts in Java.
     */
    public final static native float ManualBeautyInfo_brush_intensity_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_brush_intensity_set(long jarg1, ManualBeautyInfo jarg1_, float jarg2);
    public final static native int ManualBeautyInfo_brush_model_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_brush_model_set(long jarg1, ManualBeautyInfo jarg1_, int jarg2);
    public final static native float ManualBeautyInfo_brush_size_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_brush_size_set(long jarg1, ManualBeautyInfo jarg1_, float jarg2);
    public final static native double ManualBeautyInfo_canvas_height_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_canvas_height_set(long jarg1, ManualBeautyInfo jarg1_, double jarg2);
    public final static native double ManualBeautyInfo_canvas_width_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_canvas_width_set(long jarg1, ManualBeautyInfo jarg1_, double jarg2);
    public final static native boolean ManualBeautyInfo_enable_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_enable_set(long jarg1, ManualBeautyInfo jarg1_, boolean jarg2);
    public final static native String ManualBeautyInfo_figure_alg_path_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_figure_alg_path_set(long jarg1, ManualBeautyInfo jarg1_, String jarg2);
    public final static native String ManualBeautyInfo_filter_id_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_filter_id_set(long jarg1, ManualBeautyInfo jarg1_, String jarg2);
    public final static native boolean ManualBeautyInfo_load_makeup_cache_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_load_makeup_cache_set(long jarg1, ManualBeautyInfo jarg1_, boolean jarg2);
    public final static native String ManualBeautyInfo_option_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_option_set(long jarg1, ManualBeautyInfo jarg1_, String jarg2);
    public final static native double ManualBeautyInfo_px_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_px_set(long jarg1, ManualBeautyInfo jarg1_, double jarg2);
    public final static native double ManualBeautyInfo_py_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_py_set(long jarg1, ManualBeautyInfo jarg1_, double jarg2);
    public final static native int ManualBeautyInfo_render_index_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_render_index_set(long jarg1, ManualBeautyInfo jarg1_, int jarg2);
    public final static native String ManualBeautyInfo_res_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_res_set(long jarg1, ManualBeautyInfo jarg1_, String jarg2);
    public final static native String ManualBeautyInfo_resource_id_get(long jarg1, ManualBeautyInfo jarg1_);
    public final static native void ManualBeautyInfo_resource_id_set(long jarg1, ManualBeautyInfo jarg1_, String jarg2);

    /**
     * ManualBrushStateParam stores canvas sizes and scales as float, unlike ManualBeautyInfo,
     * which uses double. Copying a double in requires a (float) cast. A float keeps whole numbers
     * exact only up to 16,777,216, far above any pixel size, but fractional scales can lose digits
     * beyond about seven significant figures.
     */
    public final static native float ManualBrushStateParam_canvas_height_get(long jarg1, ManualBrushStateParam jarg1_);
    public final static native void ManualBrushStateParam_canvas_height_set(long jarg1, ManualBrushStateParam jarg1_, float jarg2);
    public final static native float ManualBrushStateParam_canvas_scale_get(long jarg1, ManualBrushStateParam jarg1_);
    public final static native void ManualBrushStateParam_canvas_scale_set(long jarg1, ManualBrushStateParam jarg1_, float jarg2);
    public final static native float ManualBrushStateParam_canvas_width_get(long jarg1, ManualBrushStateParam jarg1_);
    public final static native void ManualBrushStateParam_canvas_width_set(long jarg1, ManualBrushStateParam jarg1_, float jarg2);
    public final static native String ManualBrushStateParam_circle_color_get(long jarg1, ManualBrushStateParam jarg1_);
    public final static native void ManualBrushStateParam_circle_color_set(long jarg1, ManualBrushStateParam jarg1_, String jarg2);
    /**
     * circle_enable is an int, not a boolean. Callers pass and test numbers rather than true or
     * false.
     */
    public final static native int ManualBrushStateParam_circle_enable_get(long jarg1, ManualBrushStateParam jarg1_);
    public final static native void ManualBrushStateParam_circle_enable_set(long jarg1, ManualBrushStateParam jarg1_, int jarg2);
    public final static native float ManualBrushStateParam_circle_width_get(long jarg1, ManualBrushStateParam jarg1_);
    public final static native void ManualBrushStateParam_circle_width_set(long jarg1, ManualBrushStateParam jarg1_, float jarg2);
    public final static native float ManualBrushStateParam_video_scale_get(long jarg1, ManualBrushStateParam jarg1_);
    public final static native void ManualBrushStateParam_video_scale_set(long jarg1, ManualBrushStateParam jarg1_, float jarg2);

    /**
     * The input state's enable and protection flags are ints as well. They have to be set as
     * numbers to match the int flags on ManualDeformationStateOutPutParam.
     */
    public final static native int ManualDeformationStateInputParam_enable_get(long jarg1, ManualDeformationStateInputParam jarg1_);
    public final static native void ManualDeformationStateInputParam_enable_set(long jarg1, ManualDeformationStateInputParam jarg1_, int jarg2);
    public final static native int ManualDeformationStateInputParam_protection_get(long jarg1, ManualDeformationStateInputParam jarg1_);
    public final static native void ManualDeformationStateInputParam_protection_set(long jarg1, ManualDeformationStateInputParam jarg1_, int jarg2);

    /**
     * All output-state fields, including the start and finish flags and the undo and redo counts,
     * are ints. The counts are therefore bounded by Integer.MAX_VALUE on the Java side.
     */
    public final static native int ManualDeformationStateOutPutParam_enable_get(long jarg1, ManualDeformationStateOutPutParam jarg1_);
    public final static native void ManualDeformationStateOutPutParam_enable_set(long jarg1, ManualDeformationStateOutPutParam jarg1_, int jarg2);
    public final static native int ManualDeformationStateOutPutParam_is_finish_get(long jarg1, ManualDeformationStateOutPutParam jarg1_);
    public final static native void ManualDeformationStateOutPutParam_is_finish_set(long jarg1, ManualDeformationStateOutPutParam jarg1_, int jarg2);
    public final static native int ManualDeformationStateOutPutParam_is_start_get(long jarg1, ManualDeformationStateOutPutParam jarg1_);
    public final static native void ManualDeformationStateOutPutParam_is_start_set(long jarg1, ManualDeformationStateOutPutParam jarg1_, int jarg2);
    public final static native int ManualDeformationStateOutPutParam_protection_get(long jarg1, ManualDeformationStateOutPutParam jarg1_);
    public final static native void ManualDeformationStateOutPutParam_protection_set(long jarg1, ManualDeformationStateOutPutParam jarg1_, int jarg2);
    public final static native int ManualDeformationStateOutPutParam_redo_count_get(long jarg1, ManualDeformationStateOutPutParam jarg1_);
    public final static native void ManualDeformationStateOutPutParam_redo_count_set(long jarg1, ManualDeformationStateOutPutParam jarg1_, int jarg2);
    public final static native int ManualDeformationStateOutPutParam_undo_count_get(long jarg1, ManualDeformationStateOutPutParam jarg1_);
    public final static native void ManualDeformationStateOutPutParam_undo_count_set(long jarg1, ManualDeformationStateOutPutParam jarg1_, int jarg2);

    /**
     * Step coordinates, hardness, intensity, size and step are doubles. id and index are ints, and
     * is_valid is an int flag rather than a boolean.
     */
    public final static native double ManualDeformationStepInfo_begin_x_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_begin_x_set(long jarg1, ManualDeformationStepInfo jarg1_, double jarg2);
    public final static native double ManualDeformationStepInfo_begin_y_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_begin_y_set(long jarg1, ManualDeformationStepInfo jarg1_, double jarg2);
    public final static native double ManualDeformationStepInfo_end_x_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_end_x_set(long jarg1, ManualDeformationStepInfo jarg1_, double jarg2);
    public final static native double ManualDeformationStepInfo_end_y_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_end_y_set(long jarg1, ManualDeformationStepInfo jarg1_, double jarg2);
    public final static native double ManualDeformationStepInfo_hardness_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_hardness_set(long jarg1, ManualDeformationStepInfo jarg1_, double jarg2);
    public final static native int ManualDeformationStepInfo_id_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_id_set(long jarg1, ManualDeformationStepInfo jarg1_, int jarg2);
    public final static native int ManualDeformationStepInfo_index_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_index_set(long jarg1, ManualDeformationStepInfo jarg1_, int jarg2);
    public final static native double ManualDeformationStepInfo_intensity_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_intensity_set(long jarg1, ManualDeformationStepInfo jarg1_, double jarg2);
    public final static native int ManualDeformationStepInfo_is_valid_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_is_valid_set(long jarg1, ManualDeformationStepInfo jarg1_, int jarg2);
    public final static native double ManualDeformationStepInfo_size_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_size_set(long jarg1, ManualDeformationStepInfo jarg1_, double jarg2);
    public final static native double ManualDeformationStepInfo_step_get(long jarg1, ManualDeformationStepInfo jarg1_);
    public final static native void ManualDeformationStepInfo_step_set(long jarg1, ManualDeformationStepInfo jarg1_, double jarg2);

    /**
     * Boolean fields on MergeAdjustParam cross the boundary as Java booleans. This differs from
     * the int-typed flags used by the manual deformation structs above.
     */
    public final static native boolean MergeAdjustParam_custom_mask_preview_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_custom_mask_preview_set(long jarg1, MergeAdjustParam jarg1_, boolean jarg2);
    public final static native boolean MergeAdjustParam_isMaskVisible_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_isMaskVisible_set(long jarg1, MergeAdjustParam jarg1_, boolean jarg2);
    public final static native boolean MergeAdjustParam_isVisible_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_isVisible_set(long jarg1, MergeAdjustParam jarg1_, boolean jarg2);
    public final static native String MergeAdjustParam_lumi_hub_path_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_lumi_hub_path_set(long jarg1, MergeAdjustParam jarg1_, String jarg2);
    public final static native String MergeAdjustParam_merge_effect_id_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_merge_effect_id_set(long jarg1, MergeAdjustParam jarg1_, String jarg2);
    public final static native String MergeAdjustParam_param_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_param_set(long jarg1, MergeAdjustParam jarg1_, String jarg2);
    public final static native String MergeAdjustParam_preview_effect_id_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_preview_effect_id_set(long jarg1, MergeAdjustParam jarg1_, String jarg2);
    public final static native int MergeAdjustParam_render_index_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_render_index_set(long jarg1, MergeAdjustParam jarg1_, int jarg2);
    public final static native String MergeAdjustParam_res_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_res_set(long jarg1, MergeAdjustParam jarg1_, String jarg2);
    public final static native boolean MergeAdjustParam_show_custom_preview_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_show_custom_preview_set(long jarg1, MergeAdjustParam jarg1_, boolean jarg2);
    /**
     * Struct-valued fields return a long address rather than a Java object, and callers wrap it
     * themselves. The matching setter takes the address plus the proxy of the value being stored,
     * which keeps that proxy reachable for the duration of the call. The same pattern applies to
     * video_clio_info below.
     */
    public final static native long MergeAdjustParam_timerange_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_timerange_set(long jarg1, MergeAdjustParam jarg1_, long jarg2, AdapterTimeRange jarg2_);
    public final static native long MergeAdjustParam_video_clio_info_get(long jarg1, MergeAdjustParam jarg1_);
    public final static native void MergeAdjustParam_video_clio_info_set(long jarg1, MergeAdjustParam jarg1_, long jarg2, TrackMaskVideoInfo jarg2_);

    public final static native double MotionBlurPreviewParam_blend_get(long jarg1, MotionBlurPreviewParam jarg1_);
    public final static native void MotionBlurPreviewParam_blend_set(long jarg1, MotionBlurPreviewParam jarg1_, double jarg2);
    public final static native int MotionBlurPreviewParam_blurType_get(long jarg1, MotionBlurPreviewParam jarg1_);
    public final static native void MotionBlurPreviewParam_blurType_set(long jarg1, MotionBlurPreviewParam jarg1_, int jarg2);
    public final static native double MotionBlurPreviewParam_blur_get(long jarg1, MotionBlurPreviewParam jarg1_);
    public final static native void MotionBlurPreviewParam_blur_set(long jarg1, MotionBlurPreviewParam jarg1_, double jarg2);
    public final static native boolean MotionBlurPreviewParam_useCoverAlgorithm_get(long jarg1, MotionBlurPreviewParam jarg1_);
    public final static native void MotionBlurPreviewParam_useCoverAlgorithm_set(long jarg1, MotionBlurPreviewParam jarg1_, boolean jarg2);

    /**
     * Read-only from Java. It has a getter only and takes no object address.
     */
    public final static native String NULL_STRING_get();

    public final static native boolean NewTemplateChildBindInfo_bindInfoDirty_get(long jarg1, NewTemplateChildBindInfo jarg1_);
    public final static native void NewTemplateChildBindInfo_bindInfoDirty_set(long jarg1, NewTemplateChildBindInfo jarg1_, boolean jarg2);
    public final static native String NewTemplateChildBindInfo_clip_type_get(long jarg1, NewTemplateChildBindInfo jarg1_);
    public final static native void NewTemplateChildBindInfo_clip_type_set(long jarg1, NewTemplateChildBindInfo jarg1_, String jarg2);
    /**
     * duration and start_time are plain long values, not addresses. transform is also carried as a
     * bare long in both directions. Its setter takes no proxy argument, so it accepts exactly what
     * the getter returns.
     */
    public final static native long NewTemplateChildBindInfo_duration_get(long jarg1, NewTemplateChildBindInfo jarg1_);
    public final static native void NewTemplateChildBindInfo_duration_set(long jarg1, NewTemplateChildBindInfo jarg1_, long jarg2);
    public final static native double NewTemplateChildBindInfo_original_size_height_get(long jarg1, NewTemplateChildBindInfo jarg1_);
    public final static native void NewTemplateChildBindInfo_original_size_height_set(long jarg1, NewTemplateChildBindInfo jarg1_, double jarg2);
    public final static native double NewTemplateChildBindInfo_original_size_width_get(long jarg1, NewTemplateChildBindInfo jarg1_);
    public final static native void NewTemplateChildBindInfo_original_size_width_set(long jarg1, NewTemplateChildBindInfo jarg1_, double jarg2);
    public final static native long NewTemplateChildBindInfo_start_time_get(long jarg1, NewTemplateChildBindInfo jarg1_);
    public final static native void NewTemplateChildBindInfo_start_time_set(long jarg1, NewTemplateChildBindInfo jarg1_, long jarg2);
    public final static native long NewTemplateChildBindInfo_transform_get(long jarg1, NewTemplateChildBindInfo jarg1_);
    public final static native void NewTemplateChildBindInfo_transform_set(long jarg1, NewTemplateChildBindInfo jarg1_, long jarg2);

    public final static native int ObjectInfo_id_get(long jarg1, ObjectInfo jarg1_);
    public final static native void ObjectInfo_id_set(long jarg1, ObjectInfo jarg1_, int jarg2);
    /**
     * position follows the struct pattern: get returns an address, and set takes an address
     * together with its RectF proxy.
     */
    public final static native long ObjectInfo_position_get(long jarg1, ObjectInfo jarg1_);
    public final static native void ObjectInfo_position_set(long jarg1, ObjectInfo jarg1_, long jarg2, RectF jarg2_);
    public final static native int ObjectInfo_type_get(long jarg1, ObjectInfo jarg1_);
    public final static native void ObjectInfo_type_set(long jarg1, ObjectInfo jarg1_, int jarg2);

    /**
     * PREFERRED_RES_ID takes no object address, so its setter changes one shared native value seen
     * by every caller in the process. Nothing in this class orders a set on one thread against a
     * get on another.
     */
    public final static native String PREFERRED_RES_ID_get();
    public final static native void PREFERRED_RES_ID_set(String jarg1);

    /**
     * adding is a Java boolean, while effect_params, materialID and path are strings.
     */
    public final static native boolean PluginEffect_adding_get(long jarg1, PluginEffect jarg1_);
    public final static native void PluginEffect_adding_set(long jarg1, PluginEffect jarg1_, boolean jarg2);
    public final static native String PluginEffect_effect_params_get(long jarg1, PluginEffect jarg1_);
    public final static native void PluginEffect_effect_params_set(long jarg1, PluginEffect jarg1_, String jarg2);
    public final static native String PluginEffect_materialID_get(long jarg1, PluginEffect jarg1_);
    public final static native void PluginEffect_materialID_set(long jarg1, PluginEffect jarg1_, String jarg2);
    /**
     * path has a getter but no setter in this class, so it cannot be changed through these
     * bindings.
     */
    public final static native String PluginEffect_path_get(long jarg1, PluginEffect jarg1_);
}
