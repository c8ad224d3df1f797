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

/**
 * JNI bridge holding, among others, the native accessors of render info, effect info,
 * emoji sticker info and export config.
 */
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

// This file is an excerpt of a larger class. It holds the native accessor declarations for
// export, GPU, green screen, handwriting, interpolation, watermark and light source settings.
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

// Native accessors for light sources, live photo info, manual beauty and deformation data,
// merge adjust params, motion blur previews, template child bindings, object info and plugin effects.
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

// Native JNI accessors (getters and setters) for fields of several swig wrapper types,
// such as PluginEffect, Point, PrerenderSetting, RealtimeDenoise, RectF, RelightInfo,
// Size, SizeF, StickerInfo and others.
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

/**
 * Raw JNI entry points that the proxy classes (StickerShapeInfo, TailLeaderText, TailLeader,
 * TextMaskInfo, TextStickerInfo) call. The JVM binds each native method by its package, class and
 * method name, so renaming any of them, the class or the package breaks linking unless the native
 * library exports the matching symbols. The break shows up as UnsatisfiedLinkError on the first
 * call, not at compile time. Declaration order has no effect on binding.
 */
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

/**
 * Static native entry points for the adapter parameter types. Every method takes the object's
 * native address as a long, followed by the Java proxy that owns that address. Under SWIG's proxy
 * convention, passing the proxy keeps it reachable for the length of the call, so the native
 * memory behind the address cannot be freed mid-call. No Java code runs in these methods; all
 * state lives on the native side.
 */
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

/**
 * Static JNI entry points that read and write fields of native parameter structs. JNI resolves
 * each method through a symbol built from the package, class and method name. Renaming a method,
 * this class or its package therefore makes the next call fail with UnsatisfiedLinkError, as does
 * calling before the native library is loaded.
 */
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

// Native accessors that read and write properties of video effects, masks, matting,
// color wheels, reshape and smart crop settings.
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

/**
 * Static JNI entry points into a native library; none of them has a Java body. That library must
 * be loaded, for example with System.loadLibrary, before the first call, or the call throws
 * UnsatisfiedLinkError. Throughout, a long named jargN is a raw native object address, and a
 * jargN_ beside it is the Java proxy for that same object. Nothing on the Java side checks an
 * address for 0 or for having been freed before it crosses into native code.
 */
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
