/*
 * Native entry points for the HSL parameter record: an allocation call, a get and set pair for
 * each field, a delete call and a conversion of the address to the base type. Each accessor takes
 * the raw address and the Java wrapper. A static initializer loads middle-bridge, and
 * registerCleaner lets MaterialHslParam free owned records when they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialHslParamModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public MaterialHslParamModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 231990).a) {
    }
  }

  /**
   * Returns the address of a new native record, which MaterialHslParam's no-argument constructor
   * wraps as owned.
   */
  public final static native long new_MaterialHslParam();

  public final static native String MaterialHslParam_custom_color_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_custom_color_set(long jarg1, MaterialHslParam jarg1_, String jarg2);

  public final static native String MaterialHslParam_constant_material_id_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_constant_material_id_set(long jarg1, MaterialHslParam jarg1_, String jarg2);

  public final static native String MaterialHslParam_resource_id_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_resource_id_set(long jarg1, MaterialHslParam jarg1_, String jarg2);

  public final static native boolean MaterialHslParam_visible_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_visible_set(long jarg1, MaterialHslParam jarg1_, boolean jarg2);

  public final static native String MaterialHslParam_path_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_path_set(long jarg1, MaterialHslParam jarg1_, String jarg2);

  public final static native int MaterialHslParam_source_platform_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_source_platform_set(long jarg1, MaterialHslParam jarg1_, int jarg2);

  public final static native boolean MaterialHslParam_interacting_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_interacting_set(long jarg1, MaterialHslParam jarg1_, boolean jarg2);

  public final static native int MaterialHslParam_hsl_color_type_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_hsl_color_type_set(long jarg1, MaterialHslParam jarg1_, int jarg2);

  public final static native int MaterialHslParam_hue_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_hue_set(long jarg1, MaterialHslParam jarg1_, int jarg2);

  public final static native int MaterialHslParam_saturation_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_saturation_set(long jarg1, MaterialHslParam jarg1_, int jarg2);

  public final static native int MaterialHslParam_lightness_get(long jarg1, MaterialHslParam jarg1_);

  public final static native void MaterialHslParam_lightness_set(long jarg1, MaterialHslParam jarg1_, int jarg2);

  /**
   * Frees the record. MaterialHslParam reaches it through deleteNative, either from an explicit
   * delete() or from the cleaner, and the cleanup runnable's zeroed address keeps the two from
   * freeing twice.
   */
  public final static native void delete_MaterialHslParam(long jarg1);

  /**
   * Converts the record's address to the base-type address handed to the ActionParam constructor.
   */
  public final static native long MaterialHslParam_SWIGUpcast(long jarg1);

  static {
    // Loads middle-bridge during class initialization unless a patch claims this step. An
    // UnsatisfiedLinkError is caught, so a missing library surfaces only when a native method is
    // first called.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 231989).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * The action runs on a system thread after referent becomes phantom-reachable, so it must reach
   * native memory only through values it holds itself.
   */
  public static void registerCleaner(Object referent, Runnable action) {
    if (quickRedirect != null) {
      if (PatchProxy.a(referent, action, null, quickRedirect, true, 231988).a) {
        return;
      }
    }
    Cleaner.create(referent, action);
  }
}
