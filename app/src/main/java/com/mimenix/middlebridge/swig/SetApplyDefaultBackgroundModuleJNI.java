/*
 * Declares the native entry points for the default-background request and response structs, and
 * loads the middle-bridge library behind them. Wrapper classes use the new_ and delete_ pairs to
 * allocate and free structs, and the _SWIGSmartPtrUpcast calls to get the pointer stored by their
 * base class. The b_apply get/set pair reads and writes the request's boolean. register attaches a
 * cleanup runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetApplyDefaultBackgroundModuleJNI {

  // Hotfix hook: when set, a patch may take over the methods below.
  public static ChangeQuickRedirect redirect;
  public static final native String kSetApplyDefaultBackground_get();
  public static final native long new_SetApplyDefaultBackgroundReqStruct();
  public static final native void delete_SetApplyDefaultBackgroundReqStruct(long jarg1);
  /**
   * Accessors take both the raw pointer and the wrapper object that holds it.
   */
  public static final native boolean SetApplyDefaultBackgroundReqStruct_b_apply_get(long jarg1, SetApplyDefaultBackgroundReqStruct jarg1_);
  public static final native void SetApplyDefaultBackgroundReqStruct_b_apply_set(long jarg1, SetApplyDefaultBackgroundReqStruct jarg1_, boolean jarg2);
  public static final native long SetApplyDefaultBackgroundReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native long new_SetApplyDefaultBackgroundRespStruct();
  public static final native void delete_SetApplyDefaultBackgroundRespStruct(long jarg1);
  public static final native long SetApplyDefaultBackgroundRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    // The load is skipped when the hook reports it handled the initializer; an
    // UnsatisfiedLinkError is caught, so class initialization still finishes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253217).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {}
    }
  }

  public SetApplyDefaultBackgroundModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 253218);
    }
  }

  public static void register(Object obj, Runnable cleanerRunable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(obj, cleanerRunable, null, changeQuickRedirect, true, 253216);
      if (dispatch.a) {
        return;
      }
    }
    // Cleaner invokes cleanerRunable after obj becomes phantom reachable; the runnable must not
    // reference obj, or that point is never reached.
    Cleaner.create(obj, cleanerRunable);
  }
}
