/*
 * Declares the native functions behind TextToVideoTextStyleParam and loads the middle-bridge
 * library during class initialization. type and line_count cross as ints. transform, text_material
 * and bloom_effect are passed as raw pointers, and each of their setters also takes the matching
 * TransformParam, TextMaterialParam or MaterialEffectParam proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextToVideoTextStyleParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266531).a) {
      try {
        // A load failure is caught, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TextToVideoTextStyleParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266532).a) {
      return;
    }
  }

  public static final native long new_TextToVideoTextStyleParam();
  public static final native void delete_TextToVideoTextStyleParam(long jarg1);
  /**
   * Each accessor takes the proxy alongside its pointer. As a JNI argument the proxy stays
   * reachable during the call, so its Cleaner cannot free the pointer mid-call.
   */
  public static final native int TextToVideoTextStyleParam_type_get(long jarg1, TextToVideoTextStyleParam jarg1_);
  public static final native void TextToVideoTextStyleParam_type_set(long jarg1, TextToVideoTextStyleParam jarg1_, int jarg2);
  public static final native int TextToVideoTextStyleParam_line_count_get(long jarg1, TextToVideoTextStyleParam jarg1_);
  public static final native void TextToVideoTextStyleParam_line_count_set(long jarg1, TextToVideoTextStyleParam jarg1_, int jarg2);
  public static final native long TextToVideoTextStyleParam_transform_get(long jarg1, TextToVideoTextStyleParam jarg1_);
  public static final native void TextToVideoTextStyleParam_transform_set(long jarg1, TextToVideoTextStyleParam jarg1_, long jarg2, TransformParam jarg2_);
  public static final native long TextToVideoTextStyleParam_text_material_get(long jarg1, TextToVideoTextStyleParam jarg1_);
  public static final native void TextToVideoTextStyleParam_text_material_set(long jarg1, TextToVideoTextStyleParam jarg1_, long jarg2, TextMaterialParam jarg2_);
  public static final native long TextToVideoTextStyleParam_bloom_effect_get(long jarg1, TextToVideoTextStyleParam jarg1_);
  public static final native void TextToVideoTextStyleParam_bloom_effect_set(long jarg1, TextToVideoTextStyleParam jarg1_, long jarg2, MaterialEffectParam jarg2_);
  /**
   * Gives the ActionParam base pointer for a text-style pointer, which the proxy constructor
   * passes to super.
   */
  public static final native long TextToVideoTextStyleParam_SWIGUpcast(long jarg1);

  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 266530).a) {
      return;
    }
    // The runnable must not reference the object, or the object never becomes phantom reachable
    // and the cleanup never runs.
    Cleaner.create(object, runnable);
  }

}
