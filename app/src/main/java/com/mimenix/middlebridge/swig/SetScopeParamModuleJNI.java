/*
 * Declares the middle-bridge native functions for the scope-parameter request and response
 * structs, and loads the library when the class initializes. The request struct exposes a boolean
 * on field and a String param field through getter and setter pairs. Both structs have native
 * constructors, destructors and smart-pointer upcasts that work on raw long pointers, and
 * kSetScopeParam_get returns a String. registerCleaner is how the request wrapper frees its native
 * struct once it is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetScopeParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Each field accessor takes the native pointer and its Java wrapper, and the pointer must still
   * refer to a live struct.
   */
  public final static native boolean SetScopeParamReqStruct_on_get(long jarg1, SetScopeParamReqStruct jarg1_self);
  public final static native void SetScopeParamReqStruct_on_set(long jarg1, SetScopeParamReqStruct jarg1_self, boolean jarg2);
  public final static native String SetScopeParamReqStruct_param_get(long jarg1, SetScopeParamReqStruct jarg1_self);
  public final static native void SetScopeParamReqStruct_param_set(long jarg1, SetScopeParamReqStruct jarg1_self, String jarg2);
  public final static native String kSetScopeParam_get();
  public final static native long new_SetScopeParamReqStruct();
  public final static native void delete_SetScopeParamReqStruct(long jarg1);
  public final static native long SetScopeParamReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetScopeParamRespStruct();
  public final static native void delete_SetScopeParamRespStruct(long jarg1);
  public final static native long SetScopeParamRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The cleaner calls action a single time, once obj is only phantom-reachable. An action that
   * referenced obj would keep obj alive, and the action would never run. A hotfix redirect that
   * reports the call handled skips registration.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = SetScopeParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 257894).a) {
      return;
    }
    Cleaner.create(obj, action);
  }

  static {
    // The library load is skipped when a hotfix redirect handles this initializer. A load failure
    // is swallowed, so the class still initializes, and the problem appears later as an
    // UnsatisfiedLinkError from the first native call.
    ChangeQuickRedirect changeQuickRedirect = SetScopeParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257895).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  /**
   * All members are static; the constructor does nothing beyond the hotfix check.
   */
  public SetScopeParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetScopeParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257896).a) {
    }
  }
}
