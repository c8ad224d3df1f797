/*
 * Declares the JNI entry points of the effect-processing module: calls that create or delete
 * native objects by raw address, field getters and setters for the two render config structs, the
 * render calls, and director hooks for ImageRenderCallback. Each accessor takes the raw address
 * plus its Java wrapper; the wrapper stays referenced for the whole native call, so its cleaner
 * cannot free the address while the call runs. setupCleanup attaches a wrapper's release action to
 * a JVM Cleaner, and the static initializer runs native module setup when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EffectProcessUtilsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Forwards a render success to the native callback at cPtr, with the raw data value and the
   * image size as width and height.
   */
  public static final native void ImageRenderCallback_onImageRenderSuccess(long cPtr, ImageRenderCallback callback, long data, int width, int height);
  public static final native long new_ImageRenderCallback();
  public static final native void delete_ImageRenderCallback(long cPtr);
  public static final native void ImageRenderCallback_change_ownership(ImageRenderCallback callback, long cPtr, boolean takeOwnership);
  public static final native void ImageRenderCallback_director_connect(ImageRenderCallback callback, long cPtr, boolean memOwn, boolean weakGlobal);
  /**
   * Each new_ call returns a native address as a long and pairs with a delete_ call taking that
   * same address; the Java wrappers treat address 0 as no object.
   */
  public static final native long new_EffectProcessImageRenderEffectConfigWrapper();
  public static final native void delete_EffectProcessImageRenderEffectConfigWrapper(long cPtr);
  /**
   * Field accessors come in set/get pairs that write or read one member of the native struct at
   * cPtr; time fields and speed_points travel as long, width and height as int.
   */
  public static final native void EffectProcessImageRenderEffectConfigWrapper_resource_id_set(long cPtr, EffectProcessImageRenderEffectConfigWrapper config, String value);
  public static final native String EffectProcessImageRenderEffectConfigWrapper_resource_id_get(long cPtr, EffectProcessImageRenderEffectConfigWrapper config);
  public static final native void EffectProcessImageRenderEffectConfigWrapper_resource_path_set(long cPtr, EffectProcessImageRenderEffectConfigWrapper config, String value);
  public static final native String EffectProcessImageRenderEffectConfigWrapper_resource_path_get(long cPtr, EffectProcessImageRenderEffectConfigWrapper config);
  public static final native void EffectProcessImageRenderEffectConfigWrapper_target_time_start_set(long cPtr, EffectProcessImageRenderEffectConfigWrapper config, long value);
  public static final native long EffectProcessImageRenderEffectConfigWrapper_target_time_start_get(long cPtr, EffectProcessImageRenderEffectConfigWrapper config);
  public static final native void EffectProcessImageRenderEffectConfigWrapper_target_time_duration_set(long cPtr, EffectProcessImageRenderEffectConfigWrapper config, long value);
  public static final native long EffectProcessImageRenderEffectConfigWrapper_target_time_duration_get(long cPtr, EffectProcessImageRenderEffectConfigWrapper config);
  public static final native void EffectProcessImageRenderEffectConfigWrapper_seek_to_time_set(long cPtr, EffectProcessImageRenderEffectConfigWrapper config, long value);
  public static final native long EffectProcessImageRenderEffectConfigWrapper_seek_to_time_get(long cPtr, EffectProcessImageRenderEffectConfigWrapper config);
  public static final native void EffectProcessImageRenderEffectConfigWrapper_width_set(long cPtr, EffectProcessImageRenderEffectConfigWrapper config, int value);
  public static final native int EffectProcessImageRenderEffectConfigWrapper_width_get(long cPtr, EffectProcessImageRenderEffectConfigWrapper config);
  public static final native void EffectProcessImageRenderEffectConfigWrapper_height_set(long cPtr, EffectProcessImageRenderEffectConfigWrapper config, int value);
  public static final native int EffectProcessImageRenderEffectConfigWrapper_height_get(long cPtr, EffectProcessImageRenderEffectConfigWrapper config);
  /**
   * Renders with the utils object at cPtr, the effect config at configPtr and the callback at
   * callbackPtr; the Java objects ride along only so they stay reachable during the call.
   */
  public static final native void EffectProcessUtils_doRenderImage(long cPtr, EffectProcessUtils utils, long configPtr, EffectProcessImageRenderEffectConfigWrapper config, long callbackPtr, ImageRenderCallback callback);
  /**
   * Sets up rendering on the utils object at cPtr from the init config at configPtr, whose fields
   * are written through the init-config setters below.
   */
  public static final native void EffectProcessUtils_initRenderImage(long cPtr, EffectProcessUtils utils, long configPtr, EffectProcessImageRenderInitConfigWrapper config);
  /**
   * Returns the address of a new native utils object, paired with delete_EffectProcessUtils.
   */
  public static final native long EffectProcessUtils_create();
  public static final native void delete_EffectProcessUtils(long cPtr);
  public static final native long new_EffectProcessImageRenderInitConfigWrapper();
  public static final native void delete_EffectProcessImageRenderInitConfigWrapper(long cPtr);
  public static final native void EffectProcessImageRenderInitConfigWrapper_video_path_set(long cPtr, EffectProcessImageRenderInitConfigWrapper config, String value);
  public static final native String EffectProcessImageRenderInitConfigWrapper_video_path_get(long cPtr, EffectProcessImageRenderInitConfigWrapper config);
  public static final native void EffectProcessImageRenderInitConfigWrapper_source_time_start_set(long cPtr, EffectProcessImageRenderInitConfigWrapper config, long value);
  public static final native long EffectProcessImageRenderInitConfigWrapper_source_time_start_get(long cPtr, EffectProcessImageRenderInitConfigWrapper config);
  public static final native void EffectProcessImageRenderInitConfigWrapper_source_time_duration_set(long cPtr, EffectProcessImageRenderInitConfigWrapper config, long value);
  public static final native long EffectProcessImageRenderInitConfigWrapper_source_time_duration_get(long cPtr, EffectProcessImageRenderInitConfigWrapper config);
  public static final native void EffectProcessImageRenderInitConfigWrapper_target_time_start_set(long cPtr, EffectProcessImageRenderInitConfigWrapper config, long value);
  public static final native long EffectProcessImageRenderInitConfigWrapper_target_time_start_get(long cPtr, EffectProcessImageRenderInitConfigWrapper config);
  public static final native void EffectProcessImageRenderInitConfigWrapper_target_time_duration_set(long cPtr, EffectProcessImageRenderInitConfigWrapper config, long value);
  public static final native long EffectProcessImageRenderInitConfigWrapper_target_time_duration_get(long cPtr, EffectProcessImageRenderInitConfigWrapper config);
  public static final native void EffectProcessImageRenderInitConfigWrapper_speed_points_set(long cPtr, EffectProcessImageRenderInitConfigWrapper config, long value);
  public static final native long EffectProcessImageRenderInitConfigWrapper_speed_points_get(long cPtr, EffectProcessImageRenderInitConfigWrapper config);
  public static final native void EffectProcessImageRenderInitConfigWrapper_width_set(long cPtr, EffectProcessImageRenderInitConfigWrapper config, int value);
  public static final native int EffectProcessImageRenderInitConfigWrapper_width_get(long cPtr, EffectProcessImageRenderInitConfigWrapper config);
  public static final native void EffectProcessImageRenderInitConfigWrapper_height_set(long cPtr, EffectProcessImageRenderInitConfigWrapper config, int value);
  public static final native int EffectProcessImageRenderInitConfigWrapper_height_get(long cPtr, EffectProcessImageRenderInitConfigWrapper config);

  /**
   * Registers action to run once parent becomes phantom reachable, so action must not reference
   * parent, or parent stays reachable and action never runs. The handle from Cleaner.create is
   * dropped, so nothing can trigger the action early through it; a wrapper that wants early
   * release calls its cleanup object's run directly.
   */
  public static void setupCleanup(Object parent, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(parent, action, null, changeQuickRedirect, true, 210003).a) {
      return;
    }
    Cleaner.create(parent, action);
  }

  static {
    // Native module setup is skipped only when a redirect hook is installed and reports it handled
    // the call; otherwise swig_module_init runs once, during class initialization.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210005).a) {
      swig_module_init();
    }
  }
  private static final native void swig_module_init();
  
  /**
   * Instances carry no state, since every member of this class is static.
   */
  public EffectProcessUtilsModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210006).a) {
      return;
    }
  }
}
