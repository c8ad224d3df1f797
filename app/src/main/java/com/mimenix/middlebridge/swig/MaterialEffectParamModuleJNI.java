/*
 * Declares the JNI entry points through which the MaterialEffectParam wrapper reaches its native
 * object, and loads the native library that holds them when the class is initialized. Each field
 * accessor takes the object's address together with the Java wrapper itself. Getters of struct or
 * vector fields return another native address, while string, boolean, int and double fields cross
 * the boundary as Java values. registerCleaner links a Runnable to an object's reachability, so
 * native memory is freed once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialEffectParamModuleJNI {

  public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = MaterialEffectParamModuleJNI.quickRedirect;
    // The library is loaded unless the redirect hook is present and its result flag is true. Every
    // module class here loads the same library by name, and System.loadLibrary ignores repeated
    // calls for a name that the same class loader has already loaded.
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 231687).a) {
      try {
        // If loading fails the error is swallowed, so class initialization still succeeds; the
        // failure shows up later as an UnsatisfiedLinkError from the first native method that is
        // called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored
      }
    }
  }

  /**
   * Has no state to set up; every other member is static and is used without an instance.
   */
  public MaterialEffectParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MaterialEffectParamModuleJNI.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231688).a) {
      return;
    }
  }

  /**
   * sun.misc.Cleaner runs the runnable once, on the reference-handler thread, after obj becomes
   * phantom reachable. For that reason the runnable must not refer to obj, or obj stays reachable
   * and the action never runs.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = MaterialEffectParamModuleJNI.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 231686).a) {
      return;
    }

    // The returned Cleaner is discarded; the Cleaner class keeps each cleaner it creates reachable
    // on its own, so dropping the return value does not cancel the action.
    Cleaner.create(obj, runnable);
  }

  /**
   * Turns a MaterialEffectParam address into the address that the ActionParam base wrapper
   * expects; the constructor passes the result to super and keeps the raw address for itself.
   */
  public final static native long MaterialEffectParam_SWIGUpcast(long jarg1);
  /**
   * Returns the address of the nested vector field rather than a Java object; the caller has to
   * wrap it. The jarg1_ wrapper follows the usual SWIG pattern of passing the proxy so that it
   * stays reachable during the native call.
   */
  public final static native long MaterialEffectParam_adjust_params_get(long jarg1, MaterialEffectParam jarg1_);
  /**
   * Setters for struct and vector fields take the new value twice, as an address in jarg2 and as
   * its wrapper in jarg2_, in the same way that the target object is passed.
   */
  public final static native void MaterialEffectParam_adjust_params_set(long jarg1, MaterialEffectParam jarg1_, long jarg2, VectorOfAdjustSingleParam jarg2_);
  /**
   * String fields cross as java.lang.String, converted by JNI on each call, and carry no address
   * or wrapper for the value itself.
   */
  public final static native String MaterialEffectParam_algorithm_artifact_path_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_algorithm_artifact_path_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_beauty_face_auto_preset_id_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_beauty_face_auto_preset_id_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_bind_audio_id_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_bind_audio_id_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  /**
   * Like the vector fields, nested parameter structs are returned as native addresses for the
   * caller to wrap.
   */
  public final static native long MaterialEffectParam_bloom_action_params_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_bloom_action_params_set(long jarg1, MaterialEffectParam jarg1_, long jarg2, BloomActionParams jarg2_);
  public final static native String MaterialEffectParam_category_id_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_category_id_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_category_name_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_category_name_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native long MaterialEffectParam_color_curves_params_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_color_curves_params_set(long jarg1, MaterialEffectParam jarg1_, long jarg2, MaterialColorCurvesParam jarg2_);
  public final static native long MaterialEffectParam_color_match_info_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_color_match_info_set(long jarg1, MaterialEffectParam jarg1_, long jarg2, ColorMatchInfoParams jarg2_);
  public final static native long MaterialEffectParam_color_wheels_param_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_color_wheels_param_set(long jarg1, MaterialEffectParam jarg1_, long jarg2, MaterialColorWheelsParam jarg2_);
  /**
   * Returned as a plain int; the Java side does no range check in either direction.
   */
  public final static native int MaterialEffectParam_covering_relation_change_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_covering_relation_change_set(long jarg1, MaterialEffectParam jarg1_, int jarg2);
  public final static native long MaterialEffectParam_disable_effect_faces_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_disable_effect_faces_set(long jarg1, MaterialEffectParam jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native String MaterialEffectParam_effect_id_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_effect_id_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  /**
   * A boolean field maps directly onto the Java boolean type.
   */
  public final static native boolean MaterialEffectParam_enable_skin_tone_correction_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_enable_skin_tone_correction_set(long jarg1, MaterialEffectParam jarg1_, boolean jarg2);
  /**
   * Both exclusion_group and disable_effect_faces hold string vectors, so they travel as addresses
   * together with a VectorOfString wrapper.
   */
  public final static native long MaterialEffectParam_exclusion_group_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_exclusion_group_set(long jarg1, MaterialEffectParam jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long MaterialEffectParam_face_adjust_params_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_face_adjust_params_set(long jarg1, MaterialEffectParam jarg1_, long jarg2, VectorOfSingleFaceAdjustParam jarg2_);
  public final static native String MaterialEffectParam_formula_id_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_formula_id_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native long MaterialEffectParam_hsl_params_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_hsl_params_set(long jarg1, MaterialEffectParam jarg1_, long jarg2, MaterialHslParam jarg2_);
  public final static native String MaterialEffectParam_intensity_key_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_intensity_key_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native long MaterialEffectParam_item_effect_type_get(long jarg1, MaterialEffectParam jarg1_);
  /**
   * Unlike the struct setters, this one takes a bare long with no wrapper argument, so the long
   * here is a value and not an address.
   */
  public final static native void MaterialEffectParam_item_effect_type_set(long jarg1, MaterialEffectParam jarg1_, long jarg2);
  public final static native String MaterialEffectParam_lumi_hub_path_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_lumi_hub_path_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_name_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_name_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_panel_id_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_panel_id_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_path_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_path_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_platform_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_platform_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_request_id_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_request_id_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_res_id_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_res_id_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native int MaterialEffectParam_source_platform_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_source_platform_set(long jarg1, MaterialEffectParam jarg1_, int jarg2);
  public final static native int MaterialEffectParam_sub_type_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_sub_type_set(long jarg1, MaterialEffectParam jarg1_, int jarg2);
  public final static native String MaterialEffectParam_text_flower_params_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_text_flower_params_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_third_res_id_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_third_res_id_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native String MaterialEffectParam_transparent_params_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_transparent_params_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native int MaterialEffectParam_type_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_type_set(long jarg1, MaterialEffectParam jarg1_, int jarg2);
  /**
   * A double field, read and written directly by value.
   */
  public final static native double MaterialEffectParam_value_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_value_set(long jarg1, MaterialEffectParam jarg1_, double jarg2);
  public final static native String MaterialEffectParam_version_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_version_set(long jarg1, MaterialEffectParam jarg1_, String jarg2);
  public final static native int MaterialEffectParam_video_effect_sub_type_get(long jarg1, MaterialEffectParam jarg1_);
  public final static native void MaterialEffectParam_video_effect_sub_type_set(long jarg1, MaterialEffectParam jarg1_, int jarg2);
  /**
   * Allocates a new native object and returns its address; the no-argument MaterialEffectParam
   * constructor wraps this address as owning.
   */
  public final static native long new_MaterialEffectParam();
  /**
   * Frees the native object at the given address. In the code shown it is reached through
   * MaterialEffectParam.deleteCPtr from the cleanup action, which makes sure each address arrives
   * here only once.
   */
  public final static native void delete_MaterialEffectParam(long jarg1);
}
