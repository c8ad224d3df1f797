/*
 * Declares the native entry points for the super-resolution request and response structs:
 * creation, deletion, upcast to the base type, get and set of the request's single param field
 * (typed SuperResolutionParam), and a string-constant getter. The middle-bridge library is loaded
 * in the static initializer on first class use. registerCleaner hands an action to
 * sun.misc.Cleaner, which runs it once the referent is phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetSuperResolutionModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public SetSuperResolutionModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 258218).a) {
      return;
    }

  }

  public static void registerCleaner(Object referent, Runnable action) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(referent, action, null, redirect, true, 258216).a) {
      return;
    }

    // The action must not refer to the referent, or the referent stays reachable and the action
    // never runs.
    Cleaner.create(referent, action);
  }

  public static final native String kSetSuperResolution_get();

  public static final native long new_SetSuperResolutionReqStruct();

  public static final native void delete_SetSuperResolutionReqStruct(long cPtr);

  public static final native long SetSuperResolutionReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Given the request's derived pointer, returns the address of its param field, or 0.
   */
  public static final native long SetSuperResolutionReqStruct_param_get(long cPtr, SetSuperResolutionReqStruct struct);

  public static final native void SetSuperResolutionReqStruct_param_set(long cPtr, SetSuperResolutionReqStruct struct, long paramPtr, SuperResolutionParam param);

  public static final native long new_SetSuperResolutionRespStruct();

  public static final native void delete_SetSuperResolutionRespStruct(long cPtr);

  public static final native long SetSuperResolutionRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 258217).a) {
      try {
        // A failed load is caught; a native call made without the library linked throws
        // UnsatisfiedLinkError at that call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }

  }
}
