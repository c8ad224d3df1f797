/*
 * Declares the native entry points for the rotate request and response structs: creation,
 * deletion, smart-pointer upcasts to their base types, and a get/set pair for the request's
 * parameter pointer. It also declares a getter for a string constant. The static block loads the
 * middle-bridge library that supplies these methods. registerCleaner attaches a cleanup Runnable
 * to an owner's reachability, and the constructor does nothing beyond the PatchProxy check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenRotateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateGreenRotateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 270345);
      if (result.a) {
        return;
      }
    }
  }

  public static final native String kUpdateGreenRotate_get();

  public static final native long new_UpdateGreenRotateReqStruct();

  public static final native void delete_UpdateGreenRotateReqStruct(long cPtr);

  /**
   * Returns a raw pointer, where 0 means the request holds no parameters.
   */
  public static final native long UpdateGreenRotateReqStruct_params_get(long cPtr, UpdateGreenRotateReqStruct self);

  /**
   * Takes the parameter's raw pointer together with its Java object;
   * UpdateGreenRotateParam.getCPtr produces such a pointer and gives 0 for null.
   */
  public static final native void UpdateGreenRotateReqStruct_params_set(long cPtr, UpdateGreenRotateReqStruct self, long paramsPtr, UpdateGreenRotateParam params);

  /**
   * Produces the pointer value handed to the base-class constructor, in place of the struct's own
   * pointer.
   */
  public static final native long UpdateGreenRotateReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_UpdateGreenRotateRespStruct();

  public static final native void delete_UpdateGreenRotateRespStruct(long cPtr);

  public static final native long UpdateGreenRotateRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 270343);
      if (result.a) {
        return;
      }
    }

    // cleanup runs once owner is phantom reachable, so it must not hold a reference back to owner.
    Cleaner.create(owner, cleanup);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateGreenRotateModuleJNI.changeQuickRedirect;
    // The library load is skipped when PatchProxy reports the call handled, and a link failure is
    // caught so class initialization still finishes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270344).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
