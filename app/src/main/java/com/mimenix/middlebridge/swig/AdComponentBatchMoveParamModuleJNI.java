/*
 * Declares the native entry points for the batch-move parameter object: create, destroy, upcast,
 * and get and set of its params vector. The middle-bridge library is loaded when the class
 * initializes. register ties a cleanup Runnable to an object through a Cleaner, which runs the
 * Runnable once the object is only phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdComponentBatchMoveParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native long new_AdComponentBatchMoveParam();
  public static final native void delete_AdComponentBatchMoveParam(long jarg1);
  public static final native long AdComponentBatchMoveParam_SWIGUpcast(long jarg1);
  public static final native void AdComponentBatchMoveParam_params_set(long jarg1, AdComponentBatchMoveParam jarg1_, long jarg2, VectorOfChangeSegmentPositionParam jarg2_);
  public static final native long AdComponentBatchMoveParam_params_get(long jarg1, AdComponentBatchMoveParam jarg1_);

  public static void register(Object obj, Runnable cleanuper) {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanuper, null, changeQuickRedirect, true, 183241).a) {
      return;
    }
    // The Runnable must not refer to obj, or obj would stay reachable and the cleanup would never
    // run.
    Cleaner.create(obj, cleanuper);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183242).a) {
      try {
        // A load failure is caught and ignored, so class initialization still succeeds and a
        // native method fails only when it is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AdComponentBatchMoveParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AdComponentBatchMoveParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183243).a) {
      return;
    }
  }
}
