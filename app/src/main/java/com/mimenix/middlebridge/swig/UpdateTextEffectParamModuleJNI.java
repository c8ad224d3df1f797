/*
 * Declares the JNI entry points for the text-effect parameter: allocation, deletion, upcast, and a
 * getter and setter for each native field. It also loads the native library when the class
 * initializes, unless an installed patch handles that step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextEffectParamModuleJNI{
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateTextEffectParamModuleJNI() {
    if (changeQuickRedirect == null) {
      return;
    }
    PatchProxy.a(this, changeQuickRedirect, false, 273319);
  }
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273318).a) {
      try {
        // A load failure is caught, so class initialization still completes but the native methods
        // stay unbound.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public static void createCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273317).a) {
      return;
    }
    // The runnable runs once obj becomes phantom reachable, so it must not hold obj.
    Cleaner.create(obj, runnable);
  }

  public final static native long new_UpdateTextEffectParam();
  public final static native void delete_UpdateTextEffectParam(long cPtr);
  /**
   * Converts a text-effect parameter pointer to the pointer its ActionParam base stores.
   */
  public final static native long UpdateTextEffectParam_SWIGUpcast(long cPtr);
  /**
   * Returns a raw pointer to the nested effect, not a wrapper; callers build any wrapper
   * themselves.
   */
  public final static native long UpdateTextEffectParam_effect_get(long cPtr, UpdateTextEffectParam self);
  /**
   * Object-valued setters take both the value's raw pointer and its wrapper, so the wrapper stays
   * reachable during the call.
   */
  public final static native void UpdateTextEffectParam_effect_set(long cPtr, UpdateTextEffectParam self, long valuePtr, MaterialEffectParam value);
  public final static native String UpdateTextEffectParam_seg_id_get(long cPtr, UpdateTextEffectParam self);
  public final static native void UpdateTextEffectParam_seg_id_set(long cPtr, UpdateTextEffectParam self, String value);
  /**
   * Returns a raw pointer to the segment-id vector rather than a Java list.
   */
  public final static native long UpdateTextEffectParam_segment_ids_get(long cPtr, UpdateTextEffectParam self);
  public final static native void UpdateTextEffectParam_segment_ids_set(long cPtr, UpdateTextEffectParam self, long valuePtr, VectorOfString value);
  public final static native String UpdateTextEffectParam_replace_style_rich_text_get(long cPtr, UpdateTextEffectParam self);
  public final static native void UpdateTextEffectParam_replace_style_rich_text_set(long cPtr, UpdateTextEffectParam self, String value);
  public final static native String UpdateTextEffectParam_draft_path_get(long cPtr, UpdateTextEffectParam self);
  public final static native void UpdateTextEffectParam_draft_path_set(long cPtr, UpdateTextEffectParam self, String value);
  /**
   * Boolean and string fields pass as plain Java values rather than pointers.
   */
  public final static native boolean UpdateTextEffectParam_is_modify_preset_effect_get(long cPtr, UpdateTextEffectParam self);
  public final static native void UpdateTextEffectParam_is_modify_preset_effect_set(long cPtr, UpdateTextEffectParam self, boolean value);
  public final static native boolean UpdateTextEffectParam_use_effect_default_color_get(long cPtr, UpdateTextEffectParam self);
  public final static native void UpdateTextEffectParam_use_effect_default_color_set(long cPtr, UpdateTextEffectParam self, boolean value);
  public final static native boolean UpdateTextEffectParam_sync_to_all_get(long cPtr, UpdateTextEffectParam self);
  public final static native void UpdateTextEffectParam_sync_to_all_set(long cPtr, UpdateTextEffectParam self, boolean value);


}
