/*
 * Declares the native functions behind TextureParam and loads the middle-bridge library when the
 * class initializes. Each native field has a set/get pair: alpha, angle and scale as doubles;
 * blend, fill, path and resource_id as Strings; range as an int; and flip as a pointer that the
 * setter pairs with a VectorOfBool proxy. new_TextureParam, delete_TextureParam and
 * TextureParam_SWIGUpcast serve TextureParam's constructors and cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextureParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266584).a) {
      try {
        // If the library cannot load, the error is caught and class initialization completes
        // anyway.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TextureParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266585).a) {
      return;
    }
  }

  public static final native long new_TextureParam();
  public static final native void delete_TextureParam(long jarg1);
  public static final native void TextureParam_alpha_set(long jarg1, TextureParam jarg1_, double jarg2);
  public static final native double TextureParam_alpha_get(long jarg1, TextureParam jarg1_);
  public static final native void TextureParam_angle_set(long jarg1, TextureParam jarg1_, double jarg2);
  public static final native double TextureParam_angle_get(long jarg1, TextureParam jarg1_);
  public static final native void TextureParam_blend_set(long jarg1, TextureParam jarg1_, String jarg2);
  public static final native String TextureParam_blend_get(long jarg1, TextureParam jarg1_);
  public static final native void TextureParam_fill_set(long jarg1, TextureParam jarg1_, String jarg2);
  public static final native String TextureParam_fill_get(long jarg1, TextureParam jarg1_);
  /**
   * flip is passed by pointer, and the VectorOfBool proxy is passed with it so it remains
   * reachable while native code reads it.
   */
  public static final native void TextureParam_flip_set(long jarg1, TextureParam jarg1_, long jarg2, VectorOfBool jarg2_);
  public static final native long TextureParam_flip_get(long jarg1, TextureParam jarg1_);
  public static final native void TextureParam_path_set(long jarg1, TextureParam jarg1_, String jarg2);
  public static final native String TextureParam_path_get(long jarg1, TextureParam jarg1_);
  public static final native void TextureParam_range_set(long jarg1, TextureParam jarg1_, int jarg2);
  public static final native int TextureParam_range_get(long jarg1, TextureParam jarg1_);
  public static final native void TextureParam_scale_set(long jarg1, TextureParam jarg1_, double jarg2);
  public static final native double TextureParam_scale_get(long jarg1, TextureParam jarg1_);
  public static final native void TextureParam_resource_id_set(long jarg1, TextureParam jarg1_, String jarg2);
  public static final native String TextureParam_resource_id_get(long jarg1, TextureParam jarg1_);
  /**
   * Turns a TextureParam pointer into its ActionParam base pointer, which the TextureParam
   * constructor hands to super.
   */
  public static final native long TextureParam_SWIGUpcast(long jarg1);

  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 266583).a) {
      return;
    }
    // The Cleaner calls the runnable once the object becomes phantom reachable, so the runnable
    // must not hold the object.
    Cleaner.create(object, runnable);
  }

}
