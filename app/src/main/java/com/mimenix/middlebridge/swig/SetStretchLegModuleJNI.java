/*
 * Declares the native entry points for the stretch-leg request and response structs: allocation,
 * deletion, upcast to the base type, get and set of the request's params field, and a
 * string-constant getter. The static initializer loads the middle-bridge library when the class is
 * first initialized. registerCleaner wraps sun.misc.Cleaner, so an action runs once its referent
 * becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetStretchLegModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public SetStretchLegModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 258168).a) {
      return;
    }

  }

  public static void registerCleaner(Object referent, Runnable action) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(referent, action, null, redirect, true, 258166).a) {
      return;
    }

    // The action must not hold a reference to the referent; otherwise the referent never becomes
    // unreachable and the action never runs.
    Cleaner.create(referent, action);
  }

  public static final native String kSetStretchLeg_get();

  public static final native long new_SetStretchLegReqStruct();

  public static final native void delete_SetStretchLegReqStruct(long cPtr);

  public static final native long SetStretchLegReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long SetStretchLegReqStruct_params_get(long cPtr, SetStretchLegReqStruct struct);

  public static final native void SetStretchLegReqStruct_params_set(long cPtr, SetStretchLegReqStruct struct, long paramsPtr, ApplyEffectParam params);

  public static final native long new_SetStretchLegRespStruct();

  public static final native void delete_SetStretchLegRespStruct(long cPtr);

  public static final native long SetStretchLegRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 258167).a) {
      try {
        // A failed load is caught here; calling a native method whose library is not linked then
        // throws UnsatisfiedLinkError at that call instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }

  }
}
