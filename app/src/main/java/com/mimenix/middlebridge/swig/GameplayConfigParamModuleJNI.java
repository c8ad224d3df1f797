/*
 * Declares the JNI entry points for the native GameplayConfigParam struct: allocation, deletion, a
 * getter and setter per field, and the upcast to its base. The static initializer loads the native
 * library they bind to. The duration and render-time fields cross as Java long, speed and strength
 * as double, the beat gear as int, and text fields as strings. The outpainting ratio and the
 * material list are struct-typed and cross as an address plus wrapper. registerCleaner attaches a
 * release runnable to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayConfigParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_GameplayConfigParam();
  public final static native void delete_GameplayConfigParam(long jarg1);
  /**
   * Here the second long is the field value itself, not an address; only struct-typed setters add
   * a wrapper argument after it.
   */
  public final static native void GameplayConfigParam_lightwave_repeat_duration_set(long jarg1, GameplayConfigParam jarg1_, long jarg2);
  public final static native long GameplayConfigParam_lightwave_repeat_duration_get(long jarg1, GameplayConfigParam jarg1_);
  public final static native void GameplayConfigParam_stopmotion_gap_duration_set(long jarg1, GameplayConfigParam jarg1_, long jarg2);
  public final static native long GameplayConfigParam_stopmotion_gap_duration_get(long jarg1, GameplayConfigParam jarg1_);
  public final static native void GameplayConfigParam_stopmotion_first_render_time_set(long jarg1, GameplayConfigParam jarg1_, long jarg2);
  public final static native long GameplayConfigParam_stopmotion_first_render_time_get(long jarg1, GameplayConfigParam jarg1_);
  public final static native void GameplayConfigParam_beat_source_set(long jarg1, GameplayConfigParam jarg1_, String jarg2);
  public final static native String GameplayConfigParam_beat_source_get(long jarg1, GameplayConfigParam jarg1_);
  public final static native void GameplayConfigParam_beat_gear_set(long jarg1, GameplayConfigParam jarg1_, int jarg2);
  public final static native int GameplayConfigParam_beat_gear_get(long jarg1, GameplayConfigParam jarg1_);
  public final static native void GameplayConfigParam_outpainting_ratio_set(long jarg1, GameplayConfigParam jarg1_, long jarg2, OutpaintingRatioParam jarg2_);
  /**
   * Returns the address of the stored OutpaintingRatioParam struct, not a Java object, so the
   * caller has to wrap it.
   */
  public final static native long GameplayConfigParam_outpainting_ratio_get(long jarg1, GameplayConfigParam jarg1_);
  public final static native void GameplayConfigParam_mutable_ref_material_infos_set(long jarg1, GameplayConfigParam jarg1_, long jarg2, VectorOfMutableRefMaterialInfos jarg2_);
  public final static native long GameplayConfigParam_mutable_ref_material_infos_get(long jarg1, GameplayConfigParam jarg1_);
  public final static native void GameplayConfigParam_speed_set(long jarg1, GameplayConfigParam jarg1_, double jarg2);
  public final static native double GameplayConfigParam_speed_get(long jarg1, GameplayConfigParam jarg1_);
  public final static native void GameplayConfigParam_strength_set(long jarg1, GameplayConfigParam jarg1_, double jarg2);
  public final static native double GameplayConfigParam_strength_get(long jarg1, GameplayConfigParam jarg1_);
  public final static native void GameplayConfigParam_prompt_set(long jarg1, GameplayConfigParam jarg1_, String jarg2);
  public final static native String GameplayConfigParam_prompt_get(long jarg1, GameplayConfigParam jarg1_);
  /**
   * Gives the ActionParam base address for a GameplayConfigParam address, used by its constructor
   * in the super call.
   */
  public final static native long GameplayConfigParam_SWIGUpcast(long jarg1);

  static {
      ChangeQuickRedirect changeQuickRedirect = GameplayConfigParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213146).a) {
          try {
              // An UnsatisfiedLinkError is ignored, so a failed load surfaces only when a native
              // method is first called.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  /**
   * No instance state; every member is static.
   */
  public GameplayConfigParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = GameplayConfigParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213147).a) {
      }
  }

  // Runs the runnable once ref has become unreachable.
  public static void registerCleaner(Object ref, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = GameplayConfigParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ref, runnable, null, changeQuickRedirect, true, 213145).a) {
          return;
      }
      // The cleaner holds the runnable strongly, so the runnable must not reference ref, or ref
      // would never become unreachable.
      Cleaner.create(ref, runnable);
  }
}
