/*
 * Declares the JNI entry points that let Java read and write the fields of a native
 * AddDigitalHumanParam struct and manage a native vector of DigitalHumanTtsMetaParam, and loads
 * the native library they link against. Every field accessor is a static native method that takes
 * the raw native address as a long plus the Java proxy wrapping it. Nested structs and vectors
 * cross the boundary as long addresses paired with their proxies. Allocation and release go
 * through the new_ and delete_ pairs, and registerCleaner ties freeing of native memory to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddDigitalHumanParamModuleJNI {
  /**
   * When non-null, each non-native body here first calls PatchProxy.a with a fixed integer id and
   * skips its own logic if the returned result's a flag is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Getter/setter pairs share one shape: jarg1 is the native struct address and jarg1_ the proxy
   * it came from. The proxy is passed so it stays reachable for the whole native call and its
   * cleaner cannot free the struct underneath it. Setters add the new value as jarg2.
   */
  public final static native boolean AddDigitalHumanParam_add_dressup_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_add_dressup_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native boolean AddDigitalHumanParam_add_mask_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_add_mask_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native boolean AddDigitalHumanParam_add_audio_meta_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_add_audio_meta_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native boolean AddDigitalHumanParam_add_tts_meta_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_add_tts_meta_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native boolean AddDigitalHumanParam_add_background_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_add_background_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native boolean AddDigitalHumanParam_add_figure_effect_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_add_figure_effect_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native boolean AddDigitalHumanParam_add_benefit_info_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_add_benefit_info_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  /**
   * String fields cross as Java String values, so building or reading the Java string happens
   * inside the native implementation.
   */
  public final static native String AddDigitalHumanParam_resourceId_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_resourceId_set(long jarg1, AddDigitalHumanParam jarg1_, String jarg2);
  public final static native String AddDigitalHumanParam_template_id_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_template_id_set(long jarg1, AddDigitalHumanParam jarg1_, String jarg2);
  public final static native String AddDigitalHumanParam_template_name_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_template_name_set(long jarg1, AddDigitalHumanParam jarg1_, String jarg2);
  public final static native String AddDigitalHumanParam_entrance_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_entrance_set(long jarg1, AddDigitalHumanParam jarg1_, String jarg2);
  /**
   * int fields are plain Java int values with no range check on this side, so any int reaches
   * native code unchanged.
   */
  public final static native int AddDigitalHumanParam_model_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_model_set(long jarg1, AddDigitalHumanParam jarg1_, int jarg2);
  public final static native int AddDigitalHumanParam_digitalHumanSource_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_digitalHumanSource_set(long jarg1, AddDigitalHumanParam jarg1_, int jarg2);
  public final static native int AddDigitalHumanParam_subType_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_subType_set(long jarg1, AddDigitalHumanParam jarg1_, int jarg2);
  public final static native String AddDigitalHumanParam_digital_human_id_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_digital_human_id_set(long jarg1, AddDigitalHumanParam jarg1_, String jarg2);
  public final static native String AddDigitalHumanParam_digital_human_template_group_id_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_digital_human_template_group_id_set(long jarg1, AddDigitalHumanParam jarg1_, String jarg2);
  /**
   * Struct-valued fields come back as a long address rather than an object, and callers must wrap
   * it in a proxy such as DigitalHumanAudioMetaParam. The matching setter takes the value's
   * address and proxy as jarg2 and jarg2_.
   */
  public final static native long AddDigitalHumanParam_audio_meta_param_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_audio_meta_param_set(long jarg1, AddDigitalHumanParam jarg1_, long jarg2, DigitalHumanAudioMetaParam jarg2_);
  public final static native long AddDigitalHumanParam_tts_meta_params_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_tts_meta_params_set(long jarg1, AddDigitalHumanParam jarg1_, long jarg2, VectorOfDigitalHumanTtsMetaParam jarg2_);
  public final static native long AddDigitalHumanParam_video_param_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_video_param_set(long jarg1, AddDigitalHumanParam jarg1_, long jarg2, VideoAddParam jarg2_);
  public final static native long AddDigitalHumanParam_dressup_meta_param_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_dressup_meta_param_set(long jarg1, AddDigitalHumanParam jarg1_, long jarg2, DigitalHumanDressupMetaParam jarg2_);
  public final static native String AddDigitalHumanParam_local_task_id_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_local_task_id_set(long jarg1, AddDigitalHumanParam jarg1_, String jarg2);
  public final static native boolean AddDigitalHumanParam_use_smart_pack_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_use_smart_pack_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native long AddDigitalHumanParam_mask_param_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_mask_param_set(long jarg1, AddDigitalHumanParam jarg1_, long jarg2, VideoMaskParam jarg2_);
  public final static native String AddDigitalHumanParam_import_type_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_import_type_set(long jarg1, AddDigitalHumanParam jarg1_, String jarg2);
  public final static native long AddDigitalHumanParam_background_param_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_background_param_set(long jarg1, AddDigitalHumanParam jarg1_, long jarg2, DigitalHumanBackgroundParam jarg2_);
  public final static native String AddDigitalHumanParam_categoryId_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_categoryId_set(long jarg1, AddDigitalHumanParam jarg1_, String jarg2);
  public final static native boolean AddDigitalHumanParam_update_text_time_range_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_update_text_time_range_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native boolean AddDigitalHumanParam_disable_extra_type_option_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_disable_extra_type_option_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native boolean AddDigitalHumanParam_has_real_scene_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_has_real_scene_set(long jarg1, AddDigitalHumanParam jarg1_, boolean jarg2);
  public final static native long AddDigitalHumanParam_figure_effect_param_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_figure_effect_param_set(long jarg1, AddDigitalHumanParam jarg1_, long jarg2, DigitalHumanFigureEffectParam jarg2_);
  public final static native long AddDigitalHumanParam_benefit_info_param_get(long jarg1, AddDigitalHumanParam jarg1_);
  public final static native void AddDigitalHumanParam_benefit_info_param_set(long jarg1, AddDigitalHumanParam jarg1_, long jarg2, DigitalHumanBenefitInfoParam jarg2_);
  /**
   * The allocator returns a bare address, and its delete_ partner takes only that address and no
   * proxy. That lets a cleanup action holding just a long free it, the way CustomCleanupWrapper
   * frees a request struct.
   */
  public final static native long new_AddDigitalHumanParam();
  public final static native void delete_AddDigitalHumanParam(long jarg1);
  /**
   * Vector sizes and indices are Java int values here, so lengths and positions seen from Java are
   * limited to the int range.
   */
  public final static native int VectorOfDigitalHumanTtsMetaParam_doSize(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_);
  public final static native boolean VectorOfDigitalHumanTtsMetaParam_isEmpty(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_);
  public final static native void VectorOfDigitalHumanTtsMetaParam_clear(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_);
  /**
   * Element access returns a long that callers wrap. doSet and doRemove also return a long, and
   * the two doAdd overloads differ only in the extra int position taken by the SWIG_1 form.
   */
  public final static native long VectorOfDigitalHumanTtsMetaParam_doGet(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_, int jarg2);
  public final static native long VectorOfDigitalHumanTtsMetaParam_doSet(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_, int jarg2, long jarg3, DigitalHumanTtsMetaParam jarg3_);
  public final static native void VectorOfDigitalHumanTtsMetaParam_doAdd__SWIG_0(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_, long jarg2, DigitalHumanTtsMetaParam jarg2_);
  public final static native void VectorOfDigitalHumanTtsMetaParam_doAdd__SWIG_1(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_, int jarg2, long jarg3, DigitalHumanTtsMetaParam jarg3_);
  public final static native long VectorOfDigitalHumanTtsMetaParam_doRemove(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_, int jarg2);
  public final static native void VectorOfDigitalHumanTtsMetaParam_doRemoveRange(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_, int jarg2, int jarg3);
  public final static native long new_VectorOfDigitalHumanTtsMetaParam();
  public final static native void delete_VectorOfDigitalHumanTtsMetaParam(long jarg1);
  /**
   * reserve and capacity use long counts, unlike the int indices of the other vector calls.
   */
  public final static native void VectorOfDigitalHumanTtsMetaParam_reserve(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_, long jarg2);
  public final static native long VectorOfDigitalHumanTtsMetaParam_capacity(long jarg1, VectorOfDigitalHumanTtsMetaParam jarg1_);

  /**
   * Uses sun.misc.Cleaner to run r once after obj becomes phantom reachable. r must not hold a
   * reference to obj, or obj never becomes unreachable and r never runs. When a patch handles the
   * call, no cleaner is registered.
   */
  public static void registerCleaner(Object obj, Runnable r) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(obj, r, null, changeQuickRedirect2, true, 184852).a) {
          Cleaner.create(obj, r);
      }
  }

  static {
      // Loads the middle-bridge library when the class initializes, so the native methods above
      // can be linked. An UnsatisfiedLinkError is swallowed here, so a failed load shows up later
      // as an error from a native call that cannot be resolved. A handling patch skips the load
      // entirely.
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 184853).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError unused) {
          }
      }
  }

  /**
   * There is nothing to set up. The body only lets a patch see construction, and its result
   * changes nothing.
   */
  public AddDigitalHumanParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 184854).a) {
      }
  }
}
