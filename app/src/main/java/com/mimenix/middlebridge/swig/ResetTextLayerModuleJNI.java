/*
 * Declares the JNI entry points for the reset-text-layer request and response structs, whose
 * request carries a ResetTextParam field. It loads the shared native library on class
 * initialization. registerCleaner ties a cleanup runnable to an owner object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetTextLayerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect redirect = ResetTextLayerModuleJNI.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 247603).a) {
      try {
        // Load errors are swallowed, which defers the failure to the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }

  public ResetTextLayerModuleJNI() {
    // hotfix hook; the result is not used here
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247604).a) {}
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = ResetTextLayerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 247602).a)
      return; 
    // The cleanup runs once, after owner becomes phantom-reachable. It must hold no reference to
    // owner, or that never happens.
    Cleaner.create(owner, cleanup);
  }

  public static final native String kResetTextLayer_get();

  public static final native long new_ResetTextLayerReqStruct();

  public static final native void delete_ResetTextLayerReqStruct(long cPtr);

  /**
   * The setter receives both the param's raw pointer and its Java wrapper.
   */
  public static final native void ResetTextLayerReqStruct_params_set(long cPtr, ResetTextLayerReqStruct self, long paramsCPtr, ResetTextParam params);

  public static final native long ResetTextLayerReqStruct_params_get(long cPtr, ResetTextLayerReqStruct self);

  /**
   * The result is the pointer a request wrapper hands to its base class, as the other request
   * wrappers here do with theirs.
   */
  public static final native long ResetTextLayerReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_ResetTextLayerRespStruct();

  public static final native void delete_ResetTextLayerRespStruct(long cPtr);

  public static final native long ResetTextLayerRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
