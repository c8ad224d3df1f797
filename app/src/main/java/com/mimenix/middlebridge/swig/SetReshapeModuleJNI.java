/*
 * Declares the native entry points for the set-reshape request and response structs and loads
 * middle-bridge when the class is first initialised. Its params accessors take an ApplyEffectParam
 * rather than a type of their own. registerCleaner ties a cleanup runnable to a Java object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetReshapeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kSetReshape_get();

  public static final native long new_SetReshapeReqStruct();

  public static final native long new_SetReshapeRespStruct();

  public static final native void delete_SetReshapeReqStruct(long cPtr);

  public static final native long SetReshapeReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long SetReshapeReqStruct_params_get(long cPtr, SetReshapeReqStruct setReshapeReqStruct);

  /**
   * Receives both the param's raw pointer and its Java wrapper, matching the other params setters.
   */
  public static final native void SetReshapeReqStruct_params_set(long cPtr, SetReshapeReqStruct setReshapeReqStruct, long paramsPtr, ApplyEffectParam applyEffectParam);

  public static final native void delete_SetReshapeRespStruct(long cPtr);

  public static final native long SetReshapeRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 257795).a) {
      try {
        // A failed load is caught and ignored, so class initialisation still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SetReshapeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 257796).a) {
      // Hotfix dispatch only; nothing else to do here.
    }
  }

  /**
   * Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable must not
   * reference obj, or it never runs.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 257794).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
