/*
 * Declares the native entry points for the stretch-leg-to-all request and response structs:
 * creation, deletion, upcast to the base type, get and set of the request's SegmentIdParam params
 * field, and a string-constant getter. The static initializer loads the middle-bridge library when
 * the class is first initialized. registerCleaner passes an action to sun.misc.Cleaner, which runs
 * it after the referent becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetStretchLegToAllModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public SetStretchLegToAllModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 258193).a) {
      return;
    }

  }

  public static void registerCleaner(Object referent, Runnable action) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(referent, action, null, redirect, true, 258191).a) {
      return;
    }

    // The action runs only if it does not itself keep the referent reachable.
    Cleaner.create(referent, action);
  }

  public static final native String kSetStretchLegToAll_get();

  public static final native long new_SetStretchLegToAllReqStruct();

  public static final native void delete_SetStretchLegToAllReqStruct(long cPtr);

  public static final native long SetStretchLegToAllReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Takes the request's derived pointer and returns the address of its params field, or 0.
   */
  public static final native long SetStretchLegToAllReqStruct_params_get(long cPtr, SetStretchLegToAllReqStruct struct);

  public static final native void SetStretchLegToAllReqStruct_params_set(long cPtr, SetStretchLegToAllReqStruct struct, long paramsPtr, SegmentIdParam params);

  public static final native long new_SetStretchLegToAllRespStruct();

  public static final native void delete_SetStretchLegToAllRespStruct(long cPtr);

  public static final native long SetStretchLegToAllRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 258192).a) {
      try {
        // A load failure is caught here; a later call to any native method here throws
        // UnsatisfiedLinkError if the library is not linked.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }

  }
}
