/*
 * Declares the native entry points for update-common-keyframe requests and responses: allocation,
 * freeing, smart-pointer upcasts, the request's params pointer accessors and a string read from
 * the library. The static initialiser loads middle-bridge, and registerCleaner attaches a release
 * action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCommonKeyframeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long UpdateCommonKeyframeReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Returns the raw address of the request's parameter block.
   * UpdateCommonKeyframeReqStruct.getParams maps 0 to null.
   */
  public static final native long UpdateCommonKeyframeReqStruct_params_get(long jarg1, UpdateCommonKeyframeReqStruct jarg1_);

  /**
   * Takes the parameter's raw pointer and its Java wrapper as a pair, as produced by
   * getCPtr(param) and param.
   */
  public static final native void UpdateCommonKeyframeReqStruct_params_set(long jarg1, UpdateCommonKeyframeReqStruct jarg1_, long jarg2, UpdateCommonKeyframeParam jarg2_);

  public static final native long UpdateCommonKeyframeRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_UpdateCommonKeyframeReqStruct(long jarg1);

  public static final native void delete_UpdateCommonKeyframeRespStruct(long jarg1);

  public static final native String kUpdateCommonKeyframe_get();

  public static final native long new_UpdateCommonKeyframeReqStruct();

  public static final native long new_UpdateCommonKeyframeRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeModuleJNI.changeQuickRedirect;
    // A load failure is swallowed here and shows up later as UnsatisfiedLinkError from the first
    // native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269251).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  /**
   * Cleaner.create runs action once after parent becomes phantom reachable, so action must not
   * hold parent.
   */
  public static void registerCleaner(Object parent, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(parent, action, null, changeQuickRedirect, true, 269250).a)
      Cleaner.create(parent, action); 
  }

  public UpdateCommonKeyframeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateCommonKeyframeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269252).a);
  }
}
