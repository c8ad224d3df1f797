/*
 * Declares the native entry points for the effect parameter: creation, deletion, a getter and
 * setter per field, and a pointer upcast, with each field accessor taking the raw pointer plus its
 * Java owner. A static initializer loads the native library. register() attaches a cleanup action
 * to an object through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyEffectParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public ApplyEffectParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ApplyEffectParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189690).a) {
      return;
    }
  }

  public static final native long new_ApplyEffectParam();
  public static final native void delete_ApplyEffectParam(long jarg1);
  /**
   * The Java owner passed beside the raw pointer stays reachable for the whole native call, so its
   * Cleaner cannot free the memory mid-call.
   */
  public static final native String ApplyEffectParam_keyframe_id_get(long jarg1, ApplyEffectParam jarg1_);
  public static final native void ApplyEffectParam_keyframe_id_set(long jarg1, ApplyEffectParam jarg1_, String jarg2);
  public static final native String ApplyEffectParam_seg_id_get(long jarg1, ApplyEffectParam jarg1_);
  public static final native void ApplyEffectParam_seg_id_set(long jarg1, ApplyEffectParam jarg1_, String jarg2);
  public static final native String ApplyEffectParam_preset_resource_id_get(long jarg1, ApplyEffectParam jarg1_);
  public static final native void ApplyEffectParam_preset_resource_id_set(long jarg1, ApplyEffectParam jarg1_, String jarg2);
  /**
   * Returns a raw pointer to the nested material object, not a Java wrapper.
   */
  public static final native long ApplyEffectParam_material_get(long jarg1, ApplyEffectParam jarg1_);
  public static final native void ApplyEffectParam_material_set(long jarg1, ApplyEffectParam jarg1_, long jarg2, MaterialEffectParam jarg2_);
  public static final native boolean ApplyEffectParam_is_keyframe_get(long jarg1, ApplyEffectParam jarg1_);
  public static final native void ApplyEffectParam_is_keyframe_set(long jarg1, ApplyEffectParam jarg1_, boolean jarg2);
  public static final native boolean ApplyEffectParam_is_auto_fill_keyframe_get(long jarg1, ApplyEffectParam jarg1_);
  public static final native void ApplyEffectParam_is_auto_fill_keyframe_set(long jarg1, ApplyEffectParam jarg1_, boolean jarg2);
  public static final native boolean ApplyEffectParam_is_unified_beauty_mode_get(long jarg1, ApplyEffectParam jarg1_);
  public static final native void ApplyEffectParam_is_unified_beauty_mode_set(long jarg1, ApplyEffectParam jarg1_, boolean jarg2);
  static {
    ChangeQuickRedirect changeQuickRedirect = ApplyEffectParamModuleJNI.changeQuickRedirect;
    // Loading is skipped only when an installed redirect reports that it handled the initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189689).a) {
      try {
        // A failed load is swallowed here; the native methods then throw UnsatisfiedLinkError when
        // first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  } 
  public static final native long ApplyEffectParam_SWIGUpcast(long jarg1);

  public static void register(Object value, Runnable action) {
     ChangeQuickRedirect changeQuickRedirect = ApplyEffectParamModuleJNI.changeQuickRedirect;
     if(changeQuickRedirect != null && PatchProxy.a(value, action, null, changeQuickRedirect, true, 189688).a) { 
         return ; 
     } 
     // The action runs once, on the reference-handling thread, after value becomes
     // phantom-reachable; it must not refer to value, or value never qualifies.
     Cleaner.create(value, action); 
  }
}
