/*
 * Declares the native functions for the UpdateGreenTranslation request and response structs. They
 * create and delete each struct, upcast its pointer through the smart-pointer path, and get or set
 * the request's params as an UpdateGreenTranslateParam pointer. kUpdateGreenTranslation_get
 * returns a String constant from native code. UpdateGreenTranslationReqStruct drives the request
 * functions and attaches its cleaner through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenTranslationModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native long UpdateGreenTranslationReqStruct_params_get(long jarg1, UpdateGreenTranslationReqStruct jarg1_);

  /**
   * The caller resolves the param pointer with UpdateGreenTranslateParam.getCPtr, so a null param
   * arrives here as 0.
   */
  public static final native void UpdateGreenTranslationReqStruct_params_set(long jarg1, UpdateGreenTranslationReqStruct jarg1_, long jarg2, UpdateGreenTranslateParam jarg2_);

  public static final native long new_UpdateGreenTranslationReqStruct();
  public static final native void delete_UpdateGreenTranslationReqStruct(long jarg1);
  public static final native long UpdateGreenTranslationReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native String kUpdateGreenTranslation_get();
  public static final native long new_UpdateGreenTranslationRespStruct();
  public static final native void delete_UpdateGreenTranslationRespStruct(long jarg1);
  public static final native long UpdateGreenTranslationRespStruct_SWIGSmartPtrUpcast(long jarg1);

  // Runs op once obj is no longer reachable, freeing the native object.
  public static void registerCleaner(Object obj, Runnable op) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, op, null, changeQuickRedirect, true, 270461).a) {
      return;
    }
    Cleaner.create(obj, op);
  }

  static {
    // The library loads unless a redirect is set and its result's a flag is true. A load failure
    // is caught rather than propagated.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270462).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public UpdateGreenTranslationModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270463).a) {
      return;
    }
  }
}
