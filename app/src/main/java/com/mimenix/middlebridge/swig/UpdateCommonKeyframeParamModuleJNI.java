/*
 * Declares the native entry points for UpdateCommonKeyframeParam: construction, freeing and the
 * upcast to its base type. It also declares string accessors for keyframe type, keyframe id,
 * material id and segment id, and a pointer accessor for the nested data parameters. The static
 * initialiser loads middle-bridge before any of these can run. UpdateCommonKeyframeParam uses
 * registerCleaner to tie its cleanup wrapper to its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCommonKeyframeParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long UpdateCommonKeyframeParam_SWIGUpcast(long jarg1);

  /**
   * Yields only the raw address of the nested CommonKeyframePropertiesParam; the Java caller must
   * wrap it itself.
   */
  public static final native long UpdateCommonKeyframeParam_dataParam_get(long jarg1, UpdateCommonKeyframeParam jarg1_);

  /**
   * The new value is passed both as a raw pointer and as its Java wrapper.
   */
  public static final native void UpdateCommonKeyframeParam_dataParam_set(long jarg1, UpdateCommonKeyframeParam jarg1_, long jarg2, CommonKeyframePropertiesParam jarg2_);

  public static final native String UpdateCommonKeyframeParam_keyframeType_get(long jarg1, UpdateCommonKeyframeParam jarg1_);

  public static final native void UpdateCommonKeyframeParam_keyframeType_set(long jarg1, UpdateCommonKeyframeParam jarg1_, String jarg2);

  public static final native String UpdateCommonKeyframeParam_keyframe_id_get(long jarg1, UpdateCommonKeyframeParam jarg1_);

  public static final native void UpdateCommonKeyframeParam_keyframe_id_set(long jarg1, UpdateCommonKeyframeParam jarg1_, String jarg2);

  public static final native String UpdateCommonKeyframeParam_material_id_get(long jarg1, UpdateCommonKeyframeParam jarg1_);

  public static final native void UpdateCommonKeyframeParam_material_id_set(long jarg1, UpdateCommonKeyframeParam jarg1_, String jarg2);

  public static final native String UpdateCommonKeyframeParam_seg_id_get(long jarg1, UpdateCommonKeyframeParam jarg1_);

  public static final native void UpdateCommonKeyframeParam_seg_id_set(long jarg1, UpdateCommonKeyframeParam jarg1_, String jarg2);

  public static final native void delete_UpdateCommonKeyframeParam(long jarg1);

  public static final native long new_UpdateCommonKeyframeParam();

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeParamModuleJNI.changeQuickRedirect;
    // Skipped when a redirect is installed and the proxy result's flag is true. A missing library
    // is ignored here and surfaces later as UnsatisfiedLinkError from the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269274).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  public static void registerCleaner(Object parent, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeParamModuleJNI.changeQuickRedirect;
    // Cleaner.create schedules action for after parent is phantom reachable.
    // UpdateCommonKeyframeParam passes a static nested wrapper, so parent stays collectable.
    if (changeQuickRedirect == null || !PatchProxy.a(parent, action, null, changeQuickRedirect, true, 269273).a)
      Cleaner.create(parent, action); 
  }

  public UpdateCommonKeyframeParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269275).a);
  }
}
