/*
 * Declares the JNI entry points for the native GameplayCommonParam struct: allocation, deletion, a
 * getter and setter for each field, and the upcast to its base type. It also has a helper that
 * ties native cleanup to a Java object's lifetime. The static initializer loads the native library
 * these methods bind to. Accessors take the raw address first and the Java wrapper second. Scalar
 * and string fields pass by value, while struct-typed fields cross as addresses, so their getters
 * return a bare address that the caller has to wrap.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayCommonParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the address of a newly allocated native struct; GameplayCommonParam's no-argument
   * constructor takes ownership of it.
   */
  public final static native long new_GameplayCommonParam();
  /**
   * Called from GameplayCommonParam.destroy, whose cleanup wrapper clears its flag first, so each
   * owned address reaches this once.
   */
  public final static native void delete_GameplayCommonParam(long jarg1);
  /**
   * Object-typed fields take the value's address plus its wrapper. Passing the wrapper as an
   * argument keeps it reachable for the length of the native call, so its cleaner cannot free the
   * value mid-call.
   */
  public final static native void GameplayCommonParam_algorithm_type_set(long jarg1, GameplayCommonParam jarg1_, long jarg2, AlgorithmWrap jarg2_);
  /**
   * Returns the field's native address rather than a Java object.
   */
  public final static native long GameplayCommonParam_algorithm_type_get(long jarg1, GameplayCommonParam jarg1_);
  /**
   * String fields cross as Java strings in both directions.
   */
  public final static native void GameplayCommonParam_algorithm_set(long jarg1, GameplayCommonParam jarg1_, String jarg2);
  public final static native String GameplayCommonParam_algorithm_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_gameplay_metatype_set(long jarg1, GameplayCommonParam jarg1_, int jarg2);
  public final static native int GameplayCommonParam_gameplay_metatype_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_gameplay_name_set(long jarg1, GameplayCommonParam jarg1_, String jarg2);
  public final static native String GameplayCommonParam_gameplay_name_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_category_name_set(long jarg1, GameplayCommonParam jarg1_, String jarg2);
  public final static native String GameplayCommonParam_category_name_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_prompt_set(long jarg1, GameplayCommonParam jarg1_, String jarg2);
  public final static native String GameplayCommonParam_prompt_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_path_set(long jarg1, GameplayCommonParam jarg1_, String jarg2);
  public final static native String GameplayCommonParam_path_get(long jarg1, GameplayCommonParam jarg1_);
  /**
   * Nested config struct, wrapped on the Java side by GameplayConfigParam and passed as its
   * address plus that wrapper.
   */
  public final static native void GameplayCommonParam_adjust_config_set(long jarg1, GameplayCommonParam jarg1_, long jarg2, GameplayConfigParam jarg2_);
  public final static native long GameplayCommonParam_adjust_config_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_is_global_gameplay_set(long jarg1, GameplayCommonParam jarg1_, boolean jarg2);
  public final static native boolean GameplayCommonParam_is_global_gameplay_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_gameplay_aigc_type_set(long jarg1, GameplayCommonParam jarg1_, int jarg2);
  public final static native int GameplayCommonParam_gameplay_aigc_type_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_width_set(long jarg1, GameplayCommonParam jarg1_, int jarg2);
  public final static native int GameplayCommonParam_width_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_height_set(long jarg1, GameplayCommonParam jarg1_, int jarg2);
  public final static native int GameplayCommonParam_height_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_ability_flag_set(long jarg1, GameplayCommonParam jarg1_, int jarg2);
  public final static native int GameplayCommonParam_ability_flag_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_is_ai_generated_set(long jarg1, GameplayCommonParam jarg1_, boolean jarg2);
  public final static native boolean GameplayCommonParam_is_ai_generated_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_resource_id_set(long jarg1, GameplayCommonParam jarg1_, String jarg2);
  public final static native String GameplayCommonParam_resource_id_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_category_id_set(long jarg1, GameplayCommonParam jarg1_, String jarg2);
  public final static native String GameplayCommonParam_category_id_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_seg_id_set(long jarg1, GameplayCommonParam jarg1_, String jarg2);
  public final static native String GameplayCommonParam_seg_id_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_is_limit_bach_feature_set(long jarg1, GameplayCommonParam jarg1_, boolean jarg2);
  public final static native boolean GameplayCommonParam_is_limit_bach_feature_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_gameplay_repeatable_set(long jarg1, GameplayCommonParam jarg1_, boolean jarg2);
  public final static native boolean GameplayCommonParam_gameplay_repeatable_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_reshape_set(long jarg1, GameplayCommonParam jarg1_, boolean jarg2);
  public final static native boolean GameplayCommonParam_reshape_get(long jarg1, GameplayCommonParam jarg1_);
  /**
   * The adjust params list crosses as the address of a native vector plus its
   * VectorOfAdjustSingleParam wrapper.
   */
  public final static native void GameplayCommonParam_adjust_params_set(long jarg1, GameplayCommonParam jarg1_, long jarg2, VectorOfAdjustSingleParam jarg2_);
  public final static native long GameplayCommonParam_adjust_params_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_local_task_id_set(long jarg1, GameplayCommonParam jarg1_, String jarg2);
  public final static native String GameplayCommonParam_local_task_id_get(long jarg1, GameplayCommonParam jarg1_);
  public final static native void GameplayCommonParam_show_report_entrance_set(long jarg1, GameplayCommonParam jarg1_, boolean jarg2);
  public final static native boolean GameplayCommonParam_show_report_entrance_get(long jarg1, GameplayCommonParam jarg1_);
  /**
   * Maps a GameplayCommonParam address to its ActionParam base address; the constructor passes the
   * result to super.
   */
  public final static native long GameplayCommonParam_SWIGUpcast(long jarg1);

  static {
      ChangeQuickRedirect changeQuickRedirect = GameplayCommonParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213113).a) {
          try {
              // A missing library is swallowed here, so the class still initializes and the
              // failure shows up instead as an UnsatisfiedLinkError on the first native call. The
              // other module classes load the same library, and repeat loads in one class loader
              // do nothing.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  /**
   * Holds no state; every member is static.
   */
  public GameplayCommonParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = GameplayCommonParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213114).a) {
      }
  }

  // Runs the runnable once ref has become unreachable.
  public static void registerCleaner(Object ref, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = GameplayCommonParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ref, runnable, null, changeQuickRedirect, true, 213112).a) {
          return;
      }
      // The cleaner runs the runnable at most once, on the reference-handling thread, after ref is
      // only phantom reachable. The cleaner holds the runnable strongly, so the runnable must not
      // hold ref itself.
      Cleaner.create(ref, runnable);
  }
}
