/*
 * Declares the native entry points for one text-template parameter object held in the
 * middle-bridge library. They cover allocation and release through a raw pointer, getter and
 * setter pairs for each field, and an upcast of that pointer to its base form. Every accessor
 * takes the raw pointer first and the Java wrapper second, and setters add the new value. Vector
 * and effect fields travel as a pointer plus its wrapper rather than by value. The static
 * initializer loads the library before any native call in this class can run, and setupCleanup
 * ties a release action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a pointer to a newly allocated native object that the caller is responsible for
   * passing to delete_TextTemplateParam once; passing it twice would free it twice.
   */
  public static final native long new_TextTemplateParam();
  public static final native void delete_TextTemplateParam(long jarg1);
  public static final native int TextTemplateParam_type_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_type_set(long jarg1, TextTemplateParam jarg1_, int jarg2);
  public static final native int TextTemplateParam_track_index_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_track_index_set(long jarg1, TextTemplateParam jarg1_, int jarg2);
  /**
   * Returns the vector field as a raw pointer rather than a Java value, so the caller has to build
   * its own wrapper around it.
   */
  public static final native long TextTemplateParam_in_track_types_get(long jarg1, TextTemplateParam jarg1_);
  /**
   * Setters for object fields take both the raw pointer and the value's wrapper; because the
   * wrapper is a call argument, it stays reachable until the native call returns.
   */
  public static final native void TextTemplateParam_in_track_types_set(long jarg1, TextTemplateParam jarg1_, long jarg2, VectorOfLVVETrackType jarg2_);
  public static final native String TextTemplateParam_text_template_preset_resource_id_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_text_template_preset_resource_id_set(long jarg1, TextTemplateParam jarg1_, String jarg2);
  public static final native boolean TextTemplateParam_is_3d_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_is_3d_set(long jarg1, TextTemplateParam jarg1_, boolean jarg2);
  public static final native String TextTemplateParam_edited_content_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_edited_content_set(long jarg1, TextTemplateParam jarg1_, String jarg2);
  public static final native int TextTemplateParam_template_type_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_template_type_set(long jarg1, TextTemplateParam jarg1_, int jarg2);
  public static final native int TextTemplateParam_aigc_type_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_aigc_type_set(long jarg1, TextTemplateParam jarg1_, int jarg2);
  public static final native int TextTemplateParam_param_type_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_param_type_set(long jarg1, TextTemplateParam jarg1_, int jarg2);
  public static final native long TextTemplateParam_resources_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_resources_set(long jarg1, TextTemplateParam jarg1_, long jarg2, VectorOfTextTemplateResourceParam jarg2_);
  public static final native long TextTemplateParam_effect_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_effect_set(long jarg1, TextTemplateParam jarg1_, long jarg2, TextTemplateEffectParam jarg2_);
  public static final native boolean TextTemplateParam_need_insert_target_track_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_need_insert_target_track_set(long jarg1, TextTemplateParam jarg1_, boolean jarg2);
  public static final native boolean TextTemplateParam_is_pre_rendered_get(long jarg1, TextTemplateParam jarg1_);
  public static final native void TextTemplateParam_is_pre_rendered_set(long jarg1, TextTemplateParam jarg1_, boolean jarg2);
  /**
   * Maps a pointer to its base-type pointer, which is the form a subclass hands to its parent
   * constructor.
   */
  public static final native long TextTemplateParam_SWIGUpcast(long jarg1);

  static {
    // The body runs when changeQuickRedirect is null, or when PatchProxy.a returns a result whose
    // a flag is false; this same guard appears throughout these files.
    ChangeQuickRedirect changeQuickRedirect = TextTemplateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266318).a) {
      try {
        // A load failure is caught and dropped so class initialization still completes. Native
        // calls then work only if the library was loaded some other way; otherwise they throw
        // UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  /**
   * Registers runnable to run once obj becomes phantom-reachable. The runnable must not hold a
   * reference to obj, or obj never becomes unreachable and the runnable never runs.
   */
  public static void setupCleanup(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 266317).a) {
      Cleaner.create(obj, runnable);
    }
  }

  public TextTemplateParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266319).a) {
    }
  }
}
