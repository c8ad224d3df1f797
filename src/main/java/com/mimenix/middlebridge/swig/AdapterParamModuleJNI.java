package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Generated JNI bridge to the native "middle-bridge" library. Each native struct field gets a
 * _get/_set pair named Type_field_get and Type_field_set. Call through the matching wrapper class,
 * not directly. Every instance entry point takes the raw native address (cPtr) plus the Java
 * wrapper that owns it. The wrapper is passed only so it stays reachable for the whole native
 * call. Without it, the wrapper could be collected mid-call, and its cleanup could free the memory
 * native code is still reading.
 */
public class AdapterParamModuleJNI {
  /**
   * Time fields and struct-typed members both cross the boundary as a Java long. For a struct
   * member, the long is a native address, not a value, and is only meaningful while the owning
   * struct is alive.
   */
  public static final native long AdapterTimeRange_duration_get(long cPtr, AdapterTimeRange adapterTimeRange);

  public static final native void AdapterTimeRange_duration_set(long cPtr, AdapterTimeRange adapterTimeRange, long value);

  public static final native long AdapterTimeRange_end(long cPtr, AdapterTimeRange adapterTimeRange);

  public static final native boolean AdapterTimeRange_isEqualToZero(long cPtr, AdapterTimeRange adapterTimeRange);

  /**
   * The two isIntersect entry points are separate native overloads, told apart by the __SWIG_n
   * suffix because JNI method names must be unique. Only this one takes the extra int option. If
   * you rename or reorder them, regenerate both sides together.
   */
  public static final native boolean AdapterTimeRange_isIntersect__SWIG_0(long cPtr, AdapterTimeRange adapterTimeRange, long otherPtr, AdapterTimeRange other, int option);

  public static final native boolean AdapterTimeRange_isIntersect__SWIG_1(long cPtr, AdapterTimeRange adapterTimeRange, long otherPtr, AdapterTimeRange other);

  public static final native long AdapterTimeRange_start_get(long cPtr, AdapterTimeRange adapterTimeRange);

  public static final native void AdapterTimeRange_start_set(long cPtr, AdapterTimeRange adapterTimeRange, long value);

  public static final native int AdjustMask_apply_effect_mask_type_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_apply_effect_mask_type_set(long cPtr, AdjustMask adjustMask, int value);

  public static final native int AdjustMask_apply_mask_type_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_apply_mask_type_set(long cPtr, AdjustMask adjustMask, int value);

  public static final native double AdjustMask_aspect_ratio_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_aspect_ratio_set(long cPtr, AdjustMask adjustMask, double value);

  public static final native double AdjustMask_center_x_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_center_x_set(long cPtr, AdjustMask adjustMask, double value);

  public static final native double AdjustMask_center_y_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_center_y_set(long cPtr, AdjustMask adjustMask, double value);

  /**
   * Returns the native address of the contour path member. Treat it as belonging to this
   * AdjustMask, and don't use it after the mask's native memory is released.
   */
  public static final native long AdjustMask_contourPathData_get(long cPtr, AdjustMask adjustMask);

  /**
   * A struct-valued setter takes the value's address and its wrapper. Passing the wrapper keeps
   * the source object reachable until the native side has finished with it.
   */
  public static final native void AdjustMask_contourPathData_set(long cPtr, AdjustMask adjustMask, long valuePtr, ContourPathInfo contourPathInfo);

  public static final native boolean AdjustMask_dirty_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_dirty_set(long cPtr, AdjustMask adjustMask, boolean value);

  public static final native double AdjustMask_expansion_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_expansion_set(long cPtr, AdjustMask adjustMask, double value);

  public static final native double AdjustMask_feather_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_feather_set(long cPtr, AdjustMask adjustMask, double value);

  public static final native boolean AdjustMask_geometric_shape_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_geometric_shape_set(long cPtr, AdjustMask adjustMask, boolean value);

  public static final native double AdjustMask_height_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_height_set(long cPtr, AdjustMask adjustMask, double value);

  public static final native boolean AdjustMask_invert_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_invert_set(long cPtr, AdjustMask adjustMask, boolean value);

  public static final native boolean AdjustMask_isVideoLocalMaskType(long cPtr, AdjustMask adjustMask);

  public static final native String AdjustMask_keyframe_material_id_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_keyframe_material_id_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native String AdjustMask_loaderWorkspace_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_loaderWorkspace_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native String AdjustMask_maskId_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_maskId_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native String AdjustMask_name_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_name_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native String AdjustMask_path_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_path_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native String AdjustMask_position_info_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_position_info_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native String AdjustMask_report_effect_res_id_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_report_effect_res_id_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native String AdjustMask_resource_type_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_resource_type_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native double AdjustMask_rotation_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_rotation_set(long cPtr, AdjustMask adjustMask, double value);

  public static final native double AdjustMask_round_corner_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_round_corner_set(long cPtr, AdjustMask adjustMask, double value);

  /**
   * Same address-plus-wrapper rule as the other struct members: the TextMaskInfo passed to the
   * setter must be the wrapper that owns valuePtr.
   */
  public static final native long AdjustMask_text_mask_info_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_text_mask_info_set(long cPtr, AdjustMask adjustMask, long valuePtr, TextMaskInfo textMaskInfo);

  public static final native String AdjustMask_track_video_id_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_track_video_id_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native String AdjustMask_track_video_segment_id_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_track_video_segment_id_set(long cPtr, AdjustMask adjustMask, String value);

  public static final native boolean AdjustMask_video_mask_old_version_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_video_mask_old_version_set(long cPtr, AdjustMask adjustMask, boolean value);

  public static final native boolean AdjustMask_visable_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_visable_set(long cPtr, AdjustMask adjustMask, boolean value);

  public static final native double AdjustMask_width_get(long cPtr, AdjustMask adjustMask);

  public static final native void AdjustMask_width_set(long cPtr, AdjustMask adjustMask, double value);

  /**
   * AlgorithmInfo has two AdapterTimeRange members, algoTimeRange and timerange. Each has its own
   * accessor pair, so setting one leaves the other untouched.
   */
  public static final native long AlgorithmInfo_algoTimeRange_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_algoTimeRange_set(long cPtr, AlgorithmInfo algorithmInfo, long valuePtr, AdapterTimeRange adapterTimeRange);

  public static final native String AlgorithmInfo_cache_dir_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_cache_dir_set(long cPtr, AlgorithmInfo algorithmInfo, String value);

  public static final native String AlgorithmInfo_config_path_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_config_path_set(long cPtr, AlgorithmInfo algorithmInfo, String value);

  public static final native boolean AlgorithmInfo_is_complete_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_is_complete_set(long cPtr, AlgorithmInfo algorithmInfo, boolean value);

  public static final native String AlgorithmInfo_model_dir_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_model_dir_set(long cPtr, AlgorithmInfo algorithmInfo, String value);

  public static final native String AlgorithmInfo_relative_cache_dir_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_relative_cache_dir_set(long cPtr, AlgorithmInfo algorithmInfo, String value);

  public static final native String AlgorithmInfo_segmentID_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_segmentID_set(long cPtr, AlgorithmInfo algorithmInfo, String value);

  public static final native int AlgorithmInfo_sid_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_sid_set(long cPtr, AlgorithmInfo algorithmInfo, int value);

  public static final native long AlgorithmInfo_timerange_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_timerange_set(long cPtr, AlgorithmInfo algorithmInfo, long valuePtr, AdapterTimeRange adapterTimeRange);

  public static final native String AlgorithmInfo_video_path_get(long cPtr, AlgorithmInfo algorithmInfo);

  public static final native void AlgorithmInfo_video_path_set(long cPtr, AlgorithmInfo algorithmInfo, String value);

  /**
   * Nested native types are flattened with underscores: Audio.Transition becomes the
   * Audio_Transition_ prefix. Its wrapper type is the nested Java class Audio.Transition.
   */
  public static final native long Audio_Transition_nextDuration_get(long cPtr, Audio.Transition transition);

  public static final native void Audio_Transition_nextDuration_set(long cPtr, Audio.Transition transition, long value);

  public static final native long Audio_Transition_preDuration_get(long cPtr, Audio.Transition transition);

  public static final native void Audio_Transition_preDuration_set(long cPtr, Audio.Transition transition, long value);

  public static final native boolean Audio_isCombination_get(long cPtr, Audio audio);

  public static final native void Audio_isCombination_set(long cPtr, Audio audio, boolean value);

  public static final native boolean Audio_isUseCacheData_get(long cPtr, Audio audio);

  public static final native void Audio_isUseCacheData_set(long cPtr, Audio audio, boolean value);

  public static final native long Audio_material_duration_get(long cPtr, Audio audio);

  public static final native void Audio_material_duration_set(long cPtr, Audio audio, long value);

  public static final native String Audio_material_id_get(long cPtr, Audio audio);

  public static final native void Audio_material_id_set(long cPtr, Audio audio, String value);

  public static final native String Audio_path_get(long cPtr, Audio audio);

  public static final native void Audio_path_set(long cPtr, Audio audio, String value);

  public static final native String Audio_segment_id_get(long cPtr, Audio audio);

  public static final native void Audio_segment_id_set(long cPtr, Audio audio, String value);

  public static final native long Audio_source_time_range_get(long cPtr, Audio audio);

  public static final native void Audio_source_time_range_set(long cPtr, Audio audio, long valuePtr, AdapterTimeRange adapterTimeRange);

  public static final native String Audio_sub_draft_id_get(long cPtr, Audio audio);

  public static final native void Audio_sub_draft_id_set(long cPtr, Audio audio, String value);

  public static final native long Audio_target_time_range_get(long cPtr, Audio audio);

  public static final native void Audio_target_time_range_set(long cPtr, Audio audio, long valuePtr, AdapterTimeRange adapterTimeRange);

  public static final native long Audio_track_index_get(long cPtr, Audio audio);

  public static final native void Audio_track_index_set(long cPtr, Audio audio, long value);

  /**
   * This getter takes no address because it reads a native global or constant rather than a struct
   * field, so it can be called without any wrapper instance.
   */
  public static final native String BBOX_INFO_get();

  public static final native long BezierPointInfo_anchor_get(long cPtr, BezierPointInfo bezierPointInfo);

  public static final native void BezierPointInfo_anchor_set(long cPtr, BezierPointInfo bezierPointInfo, long valuePtr, Point point);

  public static final native String BezierPointInfo_id_get(long cPtr, BezierPointInfo bezierPointInfo);

  public static final native void BezierPointInfo_id_set(long cPtr, BezierPointInfo bezierPointInfo, String value);

  public static final native long BezierPointInfo_left_control_get(long cPtr, BezierPointInfo bezierPointInfo);

  public static final native void BezierPointInfo_left_control_set(long cPtr, BezierPointInfo bezierPointInfo, long valuePtr, Point point);

  public static final native long BezierPointInfo_right_control_get(long cPtr, BezierPointInfo bezierPointInfo);

  public static final native void BezierPointInfo_right_control_set(long cPtr, BezierPointInfo bezierPointInfo, long valuePtr, Point point);

  public static final native String BloomInfo_color_get(long cPtr, BloomInfo bloomInfo);

  public static final native void BloomInfo_color_set(long cPtr, BloomInfo bloomInfo, String value);

  public static final native double BloomInfo_dir_x_get(long cPtr, BloomInfo bloomInfo);

  public static final native void BloomInfo_dir_x_set(long cPtr, BloomInfo bloomInfo, double value);

  public static final native double BloomInfo_dir_y_get(long cPtr, BloomInfo bloomInfo);

  public static final native void BloomInfo_dir_y_set(long cPtr, BloomInfo bloomInfo, double value);

  public static final native String BloomInfo_path_get(long cPtr, BloomInfo bloomInfo);

  public static final native void BloomInfo_path_set(long cPtr, BloomInfo bloomInfo, String value);

  public static final native double BloomInfo_range_get(long cPtr, BloomInfo bloomInfo);

  public static final native void BloomInfo_range_set(long cPtr, BloomInfo bloomInfo, double value);

  public static final native double BloomInfo_strength_get(long cPtr, BloomInfo bloomInfo);

  public static final native void BloomInfo_strength_set(long cPtr, BloomInfo bloomInfo, double value);

  public static final native boolean ChildInfoInNewTextTemplate_animationInfosDirty_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_animationInfosDirty_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, boolean value);

  /**
   * The animation list comes back as a bare address with no typed wrapper in this signature. The
   * caller has to know the element type on the Java side.
   */
  public static final native long ChildInfoInNewTextTemplate_animationInfos_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  /**
   * Unlike the other struct setters, this one receives only valuePtr and no owning wrapper. The
   * native call alone does not keep the source object reachable, so the caller must hold a strong
   * reference to it until the call returns.
   */
  public static final native void ChildInfoInNewTextTemplate_animationInfos_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, long valuePtr);

  public static final native long ChildInfoInNewTextTemplate_bindInfo_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_bindInfo_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, long valuePtr, NewTemplateChildBindInfo newTemplateChildBindInfo);

  public static final native boolean ChildInfoInNewTextTemplate_emojiStickerInfoDirty_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_emojiStickerInfoDirty_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, boolean value);

  public static final native long ChildInfoInNewTextTemplate_emojiStickerInfo_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_emojiStickerInfo_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, long valuePtr, EmojiStickerInfoInNewTextTemplate emojiStickerInfoInNewTextTemplate);

  public static final native boolean ChildInfoInNewTextTemplate_has_sticker_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_has_sticker_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, boolean value);

  public static final native boolean ChildInfoInNewTextTemplate_is_emoji_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_is_emoji_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, boolean value);

  public static final native String ChildInfoInNewTextTemplate_name_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_name_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, String value);

  public static final native long ChildInfoInNewTextTemplate_shapeInfo_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_shapeInfo_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, long valuePtr, StickerShapeInfo stickerShapeInfo);

  public static final native boolean ChildInfoInNewTextTemplate_stickerInfoDirty_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_stickerInfoDirty_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, boolean value);

  public static final native long ChildInfoInNewTextTemplate_stickerInfo_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_stickerInfo_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, long valuePtr, StickerInfo stickerInfo);

  public static final native String ChildInfoInNewTextTemplate_type_get(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate);

  public static final native void ChildInfoInNewTextTemplate_type_set(long cPtr, ChildInfoInNewTextTemplate childInfoInNewTextTemplate, String value);

  /**
   * The Bezier point list is exposed as a raw address, like animationInfos above.
   */
  public static final native long ContourPathInfo_bezierPointList_get(long cPtr, ContourPathInfo contourPathInfo);

  /**
   * Only the address is passed, so the wrapper behind valuePtr must stay strongly referenced by
   * the caller for the duration of the call.
   */
  public static final native void ContourPathInfo_bezierPointList_set(long cPtr, ContourPathInfo contourPathInfo, long valuePtr);

  public static final native boolean ContourPathInfo_closure__get(long cPtr, ContourPathInfo contourPathInfo);

  public static final native void ContourPathInfo_closure__set(long cPtr, ContourPathInfo contourPathInfo, boolean value);

  public static final native String ContourPathInfo_keyframe_material_id_get(long cPtr, ContourPathInfo contourPathInfo);

  public static final native void ContourPathInfo_keyframe_material_id_set(long cPtr, ContourPathInfo contourPathInfo, String value);

  public static final native String CustomFilterRenderInfo_filterID_get(long cPtr, CustomFilterRenderInfo customFilterRenderInfo);

  public static final native void CustomFilterRenderInfo_filterID_set(long cPtr, CustomFilterRenderInfo customFilterRenderInfo, String value);

  public static final native int CustomFilterRenderInfo_height_get(long cPtr, CustomFilterRenderInfo customFilterRenderInfo);

  public static final native void CustomFilterRenderInfo_height_set(long cPtr, CustomFilterRenderInfo customFilterRenderInfo, int value);

  public static final native long CustomFilterRenderInfo_mediaTime_get(long cPtr, CustomFilterRenderInfo customFilterRenderInfo);

  public static final native void CustomFilterRenderInfo_mediaTime_set(long cPtr, CustomFilterRenderInfo customFilterRenderInfo, long value);

  public static final native int CustomFilterRenderInfo_renderType_get(long cPtr, CustomFilterRenderInfo customFilterRenderInfo);

  public static final native void CustomFilterRenderInfo_renderType_set(long cPtr, CustomFilterRenderInfo customFilterRenderInfo, int value);

  public static final native int CustomFilterRenderInfo_textureID_get(long cPtr, CustomFilterRenderInfo customFilterRenderInfo);

  public static final native void CustomFilterRenderInfo_textureID_set(long cPtr, CustomFilterRenderInfo customFilterRenderInfo, int value);

  public static final native int CustomFilterRenderInfo_width_get(long cPtr, CustomFilterRenderInfo customFilterRenderInfo);

  public static final native void CustomFilterRenderInfo_width_set(long cPtr, CustomFilterRenderInfo customFilterRenderInfo, int value);

  public static final native int CustomPostFilterInfo_render_index_get(long cPtr, CustomPostFilterInfo customPostFilterInfo);

  public static final native void CustomPostFilterInfo_render_index_set(long cPtr, CustomPostFilterInfo customPostFilterInfo, int value);

  public static final native int CustomPostFilterInfo_render_type_get(long cPtr, CustomPostFilterInfo customPostFilterInfo);

  public static final native void CustomPostFilterInfo_render_type_set(long cPtr, CustomPostFilterInfo customPostFilterInfo, int value);

  public static final native long CustomPostFilterInfo_timerange_get(long cPtr, CustomPostFilterInfo customPostFilterInfo);

  public static final native void CustomPostFilterInfo_timerange_set(long cPtr, CustomPostFilterInfo customPostFilterInfo, long valuePtr, AdapterTimeRange adapterTimeRange);

  public static final native String DelChildInfoNewTextTemplate_name_get(long cPtr, DelChildInfoNewTextTemplate delChildInfoNewTextTemplate);

  public static final native void DelChildInfoNewTextTemplate_name_set(long cPtr, DelChildInfoNewTextTemplate delChildInfoNewTextTemplate, String value);

  public static final native String DelChildInfoNewTextTemplate_type_get(long cPtr, DelChildInfoNewTextTemplate delChildInfoNewTextTemplate);

  public static final native void DelChildInfoNewTextTemplate_type_set(long cPtr, DelChildInfoNewTextTemplate delChildInfoNewTextTemplate, String value);

  public static final native String DigitalHumanLocalRenderInfo_bs_info_path_get(long cPtr, DigitalHumanLocalRenderInfo digitalHumanLocalRenderInfo);

  public static final native void DigitalHumanLocalRenderInfo_bs_info_path_set(long cPtr, DigitalHumanLocalRenderInfo digitalHumanLocalRenderInfo, String value);

  public static final native String DigitalHumanLocalRenderInfo_config_path_get(long cPtr, DigitalHumanLocalRenderInfo digitalHumanLocalRenderInfo);

  public static final native void DigitalHumanLocalRenderInfo_config_path_set(long cPtr, DigitalHumanLocalRenderInfo digitalHumanLocalRenderInfo, String value);

  public static final native long DigitalHumanLocalRenderInfo_duration_get(long cPtr, DigitalHumanLocalRenderInfo digitalHumanLocalRenderInfo);
  /**
   * Hotfix hook. While it is null, every guarded body in this class runs unchanged. Once a patch
   * is installed, each guard asks PatchProxy whether the patch has handled the call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Per-instance storage for the hotfix framework. Nothing in this class reads or writes it. It is
   * transient so it is never serialized with the instance.
   */
  public transient volatile Object robustFieldMap;

  static {
    // Load the native bridge unless a hotfix patch takes over.
    ChangeQuickRedirect changeQuickRedirect = AdapterParamModuleJNI.changeQuickRedirect;
    // The .a flag on the PatchProxy result is true when a patch handled this initializer. In that
    // case System.loadLibrary is not called from here. It is called only when no patch is
    // installed or the patch declines.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183673).a) {
      try {
        // A load failure is swallowed, so class initialization still succeeds. The first native
        // method called afterwards then throws UnsatisfiedLinkError at that call site instead of
        // here. Look for load problems at first use, not at class load.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  /**
   * No state to set up. The constructor exists only so a hotfix patch can intercept it through the
   * same guard as the other members.
   */
  public AdapterParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AdapterParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183674).a) {
    }
  }

  /**
   * Registers runnable to run once obj becomes phantom-reachable, typically to free the native
   * memory behind a wrapper. The runnable must not capture obj, directly or through an inner-class
   * reference. If it does, obj stays reachable forever and the cleanup never runs.
   */
  public static void setupCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AdapterParamModuleJNI.changeQuickRedirect;
    // If a patch handles this call, no Cleaner is registered here. Whatever the patch does then
    // decides whether the native memory is ever released.
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 183672).a) {
      // sun.misc.Cleaner runs the action on the JVM's reference-handling thread. Keep it short and
      // non-blocking, and let it throw nothing, because a slow or failing action holds up
      // reference processing for every other object. Each call registers a separate cleaner, so
      // calling setupCleanup twice for the same obj runs both actions.
      Cleaner.create(obj, runnable);
    }
  }
}
