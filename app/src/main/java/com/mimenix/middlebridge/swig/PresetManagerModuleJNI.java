/*
 * Binds the native preset manager module. It loads "middle-bridge", initialises the module, and
 * declares entry points for the preset manager extra object, preset results, effect result
 * records, two vectors of those records and the action parameter callback wrapper. Most accessors
 * take the target's pointer followed by its Java wrapper, and object arguments travel the same
 * way, as a pointer plus wrapper. Native code calls back into Java through
 * SwigDirector_PresetActionParamWrapper_onChanged, which converts the raw arguments to Java types
 * before they reach the wrapper's onChanged.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PresetManagerModuleJNI {
  /**
   * Patch hook. When it is set and reports a call as handled, the normal body is skipped,
   * including the library load and module setup in the static block.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    ChangeQuickRedirect changeQuickRedirect = PresetManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true,
        239466).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
      // Runs after the load attempt because it is itself a native method of this class and can
      // only link once the library is loaded.
      swig_module_init();
    }
  }
  public PresetManagerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = PresetManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 239467);
    }
  }
  /**
   * Hands cleanup to sun.misc.Cleaner, which runs it once dep becomes phantom reachable. For that
   * reason cleanup must not reference dep.
   */
  public static void setupCleanup(Object dep, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = PresetManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(dep, cleanup, null, changeQuickRedirect,
        true, 239465).a) {
      return;
    }
    Cleaner.create(dep, cleanup);
  }
  /**
   * Takes one bare native pointer and returns the pointer of the new extra object, with no Java
   * wrapper attached.
   */
  public final static native long createPresetManagerExtra(long jarg1);
  /**
   * String arguments cross as Java strings. These calls report their outcome as a boolean or a
   * string.
   */
  public final static native boolean PresetManagerExtra_clearSegmentPresetId(long jarg1, PresetManagerExtra jarg1_, String jarg2);
  public final static native String PresetManagerExtra_resetTextPreset(long jarg1, PresetManagerExtra jarg1_, String jarg2, String jarg3);
  public final static native String PresetManagerExtra_resetAdjustPreset(long jarg1, PresetManagerExtra jarg1_, String jarg2);
  public final static native void PresetManagerExtra_SetActionParamFilter(long jarg1, PresetManagerExtra jarg1_, long jarg2);
  public final static native void delete_PresetManagerExtra(long jarg1);
  /**
   * The add calls return a bare pointer. The caller chooses how to wrap it and whether the wrapper
   * owns it.
   */
  public final static native long PresetManagerExtra_addTextPresetById(long jarg1, PresetManagerExtra jarg1_, String jarg2, String jarg3);
  public final static native long PresetManagerExtra_addTextTemplatePresetById(long jarg1, PresetManagerExtra jarg1_, String jarg2, String jarg3);
  public final static native void PresetManagerExtra_SetTextTemplatePresetFontPath(long jarg1, PresetManagerExtra jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native long PresetManagerExtra_addAdjustPresetById(long jarg1, PresetManagerExtra jarg1_, String jarg2, String jarg3);
  /**
   * Each apply call takes a VectorOfEffectResult as pointer plus wrapper and returns a string.
   */
  public final static native String PresetManagerExtra_applyTextPresetById(long jarg1, PresetManagerExtra jarg1_, String jarg2, String jarg3, long jarg4, VectorOfEffectResult jarg4_);
  public final static native String PresetManagerExtra_applyTextTemplatePresetById(long jarg1, PresetManagerExtra jarg1_, String jarg2, String jarg3, long jarg4, VectorOfEffectResult jarg4_);
  /**
   * The two apply-adjust overloads carry distinct suffixes so each maps to its own native symbol.
   * The second replaces the first's last string with long, int and boolean arguments ahead of the
   * vector.
   */
  public final static native String PresetManagerExtra_applyAdjustPresetById__SWIG_0(long jarg1, PresetManagerExtra jarg1_, String jarg2, String jarg3, long jarg4, VectorOfEffectResult jarg4_);
  public final static native String PresetManagerExtra_applyAdjustPresetById__SWIG_1(long jarg1, PresetManagerExtra jarg1_, String jarg2, long jarg3, int jarg4, long jarg5, boolean jarg6, long jarg7, VectorOfEffectResult jarg7_);
  /**
   * Builds a result from a success flag and a VectorOfEffectParam pointer. parse_success and
   * deps_effects then have their own getter and setter.
   */
  public final static native long new_PresetResult(boolean jarg1, long jarg2, VectorOfEffectParam jarg2_);
  public final static native void PresetResult_parse_success_set(long jarg1, PresetResult jarg1_, boolean jarg2);
  public final static native boolean PresetResult_parse_success_get(long jarg1, PresetResult jarg1_);
  public final static native void PresetResult_deps_effects_set(long jarg1, PresetResult jarg1_, long jarg2, VectorOfEffectParam jarg2_);
  public final static native long PresetResult_deps_effects_get(long jarg1, PresetResult jarg1_);
  public final static native void delete_PresetResult(long jarg1);
  /**
   * Operations on a vector of preset_effect_result records. capacity, reserve and size act on the
   * native vector, and elements move in and out as pointers.
   */
  public final static native void delete_VectorOfEffectParam(long jarg1);
  public final static native long VectorOfEffectParam_capacity(long jarg1, VectorOfEffectParam jarg1_);
  public final static native void VectorOfEffectParam_reserve(long jarg1, VectorOfEffectParam jarg1_, long jarg2);
  public final static native long new_VectorOfEffectParam();
  public final static native boolean VectorOfEffectParam_isEmpty(long jarg1, VectorOfEffectParam jarg1_);
  public final static native void VectorOfEffectParam_clear(long jarg1, VectorOfEffectParam jarg1_);
  /**
   * The two add overloads differ only in an extra int argument placed before the element.
   */
  public final static native void VectorOfEffectParam_doAdd__SWIG_0(long jarg1, VectorOfEffectParam jarg1_, long jarg2, preset_effect_result jarg2_);
  public final static native void VectorOfEffectParam_doAdd__SWIG_1(long jarg1, VectorOfEffectParam jarg1_, int jarg2, long jarg3, preset_effect_result jarg3_);
  /**
   * remove, get and set take an int index and return a long. removeRange takes two int bounds.
   */
  public final static native long VectorOfEffectParam_doRemove(long jarg1, VectorOfEffectParam jarg1_, int jarg2);
  public final static native long VectorOfEffectParam_doGet(long jarg1, VectorOfEffectParam jarg1_, int jarg2);
  public final static native long VectorOfEffectParam_doSet(long jarg1, VectorOfEffectParam jarg1_, int jarg2, long jarg3, preset_effect_result jarg3_);
  public final static native int VectorOfEffectParam_doSize(long jarg1, VectorOfEffectParam jarg1_);
  public final static native void VectorOfEffectParam_doRemoveRange(long jarg1, VectorOfEffectParam jarg1_, int jarg2, int jarg3);
  /**
   * Accessors for one preset_effect_result record. String fields cross as Java strings, is_font as
   * a boolean and type as an int.
   */
  public final static native void delete_preset_effect_result(long jarg1);
  public final static native void preset_effect_result_name_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_name_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_is_font_set(long jarg1, preset_effect_result jarg1_, boolean jarg2);
  public final static native boolean preset_effect_result_is_font_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_resource_id_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_resource_id_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_type_set(long jarg1, preset_effect_result jarg1_, int jarg2);
  public final static native int preset_effect_result_type_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_platform_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_platform_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_version_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_version_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_effect_id_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_effect_id_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_id_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_id_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_path_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_path_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_team_id_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_team_id_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_panel_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_panel_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_panel_name_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_panel_name_get(long jarg1, preset_effect_result jarg1_);
  public final static native void preset_effect_result_parent_panel_set(long jarg1, preset_effect_result jarg1_, String jarg2);
  public final static native String preset_effect_result_parent_panel_get(long jarg1, preset_effect_result jarg1_);
  public final static native long new_preset_effect_result();
  /**
   * The same operations as VectorOfEffectParam, for the vector type that the apply calls take.
   */
  public final static native void delete_VectorOfEffectResult(long jarg1);
  public final static native long VectorOfEffectResult_capacity(long jarg1, VectorOfEffectResult jarg1_);
  public final static native void VectorOfEffectResult_reserve(long jarg1, VectorOfEffectResult jarg1_, long jarg2);
  public final static native long new_VectorOfEffectResult();
  public final static native boolean VectorOfEffectResult_isEmpty(long jarg1, VectorOfEffectResult jarg1_);
  public final static native void VectorOfEffectResult_clear(long jarg1, VectorOfEffectResult jarg1_);
  public final static native void VectorOfEffectResult_doAdd__SWIG_0(long jarg1, VectorOfEffectResult jarg1_, long jarg2, preset_effect_result jarg2_);
  public final static native void VectorOfEffectResult_doAdd__SWIG_1(long jarg1, VectorOfEffectResult jarg1_, int jarg2, long jarg3, preset_effect_result jarg3_);
  public final static native long VectorOfEffectResult_doRemove(long jarg1, VectorOfEffectResult jarg1_, int jarg2);
  public final static native long VectorOfEffectResult_doGet(long jarg1, VectorOfEffectResult jarg1_, int jarg2);
  public final static native long VectorOfEffectResult_doSet(long jarg1, VectorOfEffectResult jarg1_, int jarg2, long jarg3, preset_effect_result jarg3_);
  public final static native int VectorOfEffectResult_doSize(long jarg1, VectorOfEffectResult jarg1_);
  public final static native void VectorOfEffectResult_doRemoveRange(long jarg1, VectorOfEffectResult jarg1_, int jarg2, int jarg3);
  public final static native long new_PresetActionParamWrapper();
  /**
   * connect and change_ownership adjust the link between a Java wrapper and its native
   * counterpart. Flags select memory ownership and reference strength.
   */
  public final static native void PresetActionParamWrapper_director_connect(PresetActionParamWrapper obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PresetActionParamWrapper_change_ownership(PresetActionParamWrapper obj, long cptr, boolean take_or_release);
  public final static native void delete_PresetActionParamWrapper(long jarg1);
  public final static native void PresetActionParamWrapper_onChanged(long jarg1, PresetActionParamWrapper jarg1_, int jarg2, long jarg3, ActionParam jarg3_);
  public final static native long PresetActionParamWrapper_createFunctor(long jarg1, PresetActionParamWrapper jarg1_);
  public final static native void PresetActionParamWrapper_destroyFunctor(long jarg1);
  /**
   * Entry point for native code calling into Java. The int event becomes a preset_action_type
   * through swigToEnum, and a params pointer of 0 becomes null. Any other pointer is wrapped in a
   * non-owning ActionParam, so the Java side never frees the native parameter. When the patch hook
   * handles the call, onChanged is not invoked.
   */
  public static void SwigDirector_PresetActionParamWrapper_onChanged(PresetActionParamWrapper that, int event, long params) {
    ChangeQuickRedirect changeQuickRedirect = PresetManagerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(that, event, params, null,
        changeQuickRedirect, true, 239464).a) {
      that.onChanged(preset_action_type.swigToEnum(event), (params == 0) ? null : new ActionParam(params, false));
    }
  }
  /**
   * Native module setup, called only from the static block.
   */
  private final static native void swig_module_init();
  public transient volatile java.lang.Object robustFieldMap;
}
