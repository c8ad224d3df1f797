/*
 * Declares the native entry points that create, free and upcast a native UpdateCombinationParam
 * and read or write its four string fields. The static initialiser loads the middle-bridge library
 * once, when the class is first used. Each field accessor takes the raw pointer together with the
 * Java wrapper it came from, so callers pass getCPtr(obj) and obj as a pair.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCombinationParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Turns a pointer to the derived native type into a pointer to its base type; a wrapper
   * constructor hands this result to its superclass.
   */
  public static final native long UpdateCombinationParam_SWIGUpcast(long jarg1);

  public static final native String UpdateCombinationParam_ae_template_path_get(long jarg1, UpdateCombinationParam jarg1_);

  public static final native void UpdateCombinationParam_ae_template_path_set(long jarg1, UpdateCombinationParam jarg1_, String jarg2);

  public static final native String UpdateCombinationParam_draft_content_str_get(long jarg1, UpdateCombinationParam jarg1_);

  public static final native void UpdateCombinationParam_draft_content_str_set(long jarg1, UpdateCombinationParam jarg1_, String jarg2);

  public static final native String UpdateCombinationParam_path_get(long jarg1, UpdateCombinationParam jarg1_);

  public static final native void UpdateCombinationParam_path_set(long jarg1, UpdateCombinationParam jarg1_, String jarg2);

  public static final native String UpdateCombinationParam_seg_id_get(long jarg1, UpdateCombinationParam jarg1_);

  public static final native void UpdateCombinationParam_seg_id_set(long jarg1, UpdateCombinationParam jarg1_, String jarg2);

  public static final native void delete_UpdateCombinationParam(long jarg1);

  public static final native long new_UpdateCombinationParam();

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationParamModuleJNI.changeQuickRedirect;
    // When a redirect is installed and the proxy result's flag is true, loading is skipped. A
    // missing library is caught, so class initialisation still completes and the first native call
    // throws UnsatisfiedLinkError instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269226).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  /**
   * Cleaner.create runs action once, after parent becomes phantom reachable, so action must not
   * hold a reference to parent.
   */
  public static void registerCleaner(Object parent, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(parent, action, null, changeQuickRedirect, true, 269225).a)
      Cleaner.create(parent, action); 
  }

  public UpdateCombinationParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCombinationParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269227).a);
  }
}
