/*
 * Declares the native constructor, destructor, upcast and field accessors for text-segment
 * parameter objects, and loads the middle-bridge library at class initialization. Each field has a
 * get and set pair that takes the raw pointer and the owning TextSegParam. String fields pass a
 * Java String. Struct fields such as material, clip, time_range, the effect fields and the vector
 * fields pass a long together with the matching wrapper object, and their getters return a raw
 * long.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextSegParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the address of a new native object; TextSegParam's no-argument constructor takes
   * ownership of it.
   */
  public final static native long new_TextSegParam();

  /**
   * Struct setters take the value twice, as the long jarg2 and as the wrapper object jarg2_.
   */
  public final static native void TextSegParam_material_set(
      long jtarg1, TextSegParam jtarg1_, long jarg2, TextMaterialParam jarg2_);

  /**
   * Returns a raw long rather than a TextMaterialParam, so the caller has to build a wrapper
   * itself.
   */
  public final static native long TextSegParam_material_get(long jtarg1, TextSegParam jtarg1_);

  public final static native void TextSegParam_clip_set(
      long jtarg1, TextSegParam jtarg1_, long jarg2, ClipParam jarg2_);

  public final static native long TextSegParam_clip_get(long jtarg1, TextSegParam jtarg1_);

  /**
   * seg_id, text_preset_resource_id and relevance_segment exchange Java Strings directly, with no
   * pointer for the value.
   */
  public final static native void TextSegParam_seg_id_set(long jtarg1, TextSegParam jtarg1_, String jarg2);

  public final static native String TextSegParam_seg_id_get(long jtarg1, TextSegParam jtarg1_);

  public final static native void TextSegParam_time_range_set(
      long jtarg1, TextSegParam jtarg1_, long jarg2, TimeRangeParam jarg2_);

  public final static native long TextSegParam_time_range_get(long jtarg1, TextSegParam jtarg1_);

  /**
   * animations and emoji_infos are vector fields, passed as a long plus a
   * VectorOfAnimMaterialParam or VectorOfAiEmojiParam wrapper.
   */
  public final static native void TextSegParam_animations_set(
      long jtarg1, TextSegParam jtarg1_, long jarg2, VectorOfAnimMaterialParam jarg2_);

  public final static native long TextSegParam_animations_get(long jtarg1, TextSegParam jtarg1_);

  /**
   * text_effect, shape_effect and bloom_material all use MaterialEffectParam, so a value from one
   * getter can be wrapped the same way as the others.
   */
  public final static native void TextSegParam_text_effect_set(
      long jtarg1, TextSegParam jtarg1_, long jarg2, MaterialEffectParam jarg2_);

  public final static native long TextSegParam_text_effect_get(long jtarg1, TextSegParam jtarg1_);

  public final static native void TextSegParam_shape_effect_set(
      long jtarg1, TextSegParam jtarg1_, long jarg2, MaterialEffectParam jarg2_);

  public final static native long TextSegParam_shape_effect_get(long jtarg1, TextSegParam jtarg1_);

  public final static native void TextSegParam_emoji_infos_set(
      long jtarg1, TextSegParam jtarg1_, long jarg2, VectorOfAiEmojiParam jarg2_);

  public final static native long TextSegParam_emoji_infos_get(long jtarg1, TextSegParam jtarg1_);

  public final static native void TextSegParam_bloom_material_set(
      long jtarg1, TextSegParam jtarg1_, long jarg2, MaterialEffectParam jarg2_);

  public final static native long TextSegParam_bloom_material_get(long jtarg1, TextSegParam jtarg1_);

  public final static native void TextSegParam_caption_info_set(
      long jtarg1, TextSegParam jtarg1_, long jarg2, CaptionTemplateInfoParam jarg2_);

  public final static native long TextSegParam_caption_info_get(long jtarg1, TextSegParam jtarg1_);

  public final static native void TextSegParam_text_preset_resource_id_set(
      long jtarg1, TextSegParam jtarg1_, String jarg2);

  public final static native String TextSegParam_text_preset_resource_id_get(
      long jtarg1, TextSegParam jtarg1_);

  public final static native void TextSegParam_relevance_segment_set(
      long jtarg1, TextSegParam jtarg1_, String jarg2);

  public final static native String TextSegParam_relevance_segment_get(
      long jtarg1, TextSegParam jtarg1_);

  /**
   * Reached through TextSegParam.deleteInner when an owned wrapper runs.
   */
  public final static native void delete_TextSegParam(long jarg1);

  /**
   * Converts a TextSegParam pointer into the one given to the ActionParam constructor.
   */
  public final static native long TextSegParam_SWIGUpcast(long jarg1);

  public static void registerCleaner(Object referent, Runnable cleaner) {
    final ChangeQuickRedirect changeQuickRedirect = TextSegParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(referent, cleaner, null, changeQuickRedirect, true, 265593).a) {
        return;
      }
    }
    // The cleaner runs once, after referent becomes phantom reachable, and must not itself reach
    // referent.
    Cleaner.create(referent, cleaner);
  }

  public TextSegParamModuleJNI() {
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265595).a) {
        return;
      }
    }
  }

  static {
    final ChangeQuickRedirect changeQuickRedirect = TextSegParamModuleJNI.changeQuickRedirect;
    // Loading is skipped only when the field is set and its result's a flag is true; an
    // UnsatisfiedLinkError is caught and ignored.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265594).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignore) {}
    }
  }
}
