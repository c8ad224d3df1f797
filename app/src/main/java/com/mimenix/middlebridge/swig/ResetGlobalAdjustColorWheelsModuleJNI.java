/*
 * Declares the native functions for the color-wheels reset request and response structs: creating
 * them, upcasting their smart pointers, getting and setting the request's params, and deleting
 * them, plus a native string getter. The static block loads the middle-bridge library when the
 * class is first initialized and ignores an UnsatisfiedLinkError. Any failure therefore shows up
 * only when one of these native methods is called. Each Java method defers to an installed
 * PatchProxy redirect and runs its own body only when no redirect handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalAdjustColorWheelsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kResetGlobalAdjustColorWheels_get();
  public final static native long new_ResetGlobalAdjustColorWheelsReqStruct();
  public final static native long ResetGlobalAdjustColorWheelsReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ResetGlobalAdjustColorWheelsReqStruct_params_get(long jcarg1, ResetGlobalAdjustColorWheelsReqStruct jarg1_);
  public final static native void ResetGlobalAdjustColorWheelsReqStruct_params_set(long jcarg1, ResetGlobalAdjustColorWheelsReqStruct jarg1_, long jarg2, ResetPictureAdjustColorWheelsParam jarg2_);
  public final static native void delete_ResetGlobalAdjustColorWheelsReqStruct(long jarg1);
  public final static native long new_ResetGlobalAdjustColorWheelsRespStruct();
  public final static native long ResetGlobalAdjustColorWheelsRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_ResetGlobalAdjustColorWheelsRespStruct(long jarg1);

  static {
    // A redirect that handles this call prevents the library from being loaded here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246944).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ResetGlobalAdjustColorWheelsModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246945).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246943).a) {
      return;
    }
    // The runnable runs once, after obj is phantom reachable, and must not hold obj or it never
    // runs.
    Cleaner.create(obj, runnable);
  }
}
