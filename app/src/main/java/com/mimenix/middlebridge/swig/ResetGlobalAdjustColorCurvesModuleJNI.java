/*
 * Declares the native functions behind the color-curves reset request and response structs:
 * allocation, smart-pointer upcast, access to the request's params, and release, plus a native
 * string getter. Loading the middle-bridge library happens in the static block when the class
 * initializes. An UnsatisfiedLinkError there is caught and dropped, so a missing library is
 * reported only when a native method is first called. Each Java method lets an installed
 * PatchProxy redirect take over and runs its own body only when the redirect declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalAdjustColorCurvesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kResetGlobalAdjustColorCurves_get();
  public final static native long new_ResetGlobalAdjustColorCurvesReqStruct();
  public final static native long ResetGlobalAdjustColorCurvesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ResetGlobalAdjustColorCurvesReqStruct_params_get(long jcarg1, ResetGlobalAdjustColorCurvesReqStruct jarg1_);
  public final static native void ResetGlobalAdjustColorCurvesReqStruct_params_set(long jcarg1, ResetGlobalAdjustColorCurvesReqStruct jarg1_, long jarg2, ResetPictureAdjustColorCurvesParam jarg2_);
  public final static native void delete_ResetGlobalAdjustColorCurvesReqStruct(long jarg1);
  public final static native long new_ResetGlobalAdjustColorCurvesRespStruct();
  public final static native long ResetGlobalAdjustColorCurvesRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_ResetGlobalAdjustColorCurvesRespStruct(long jarg1);

  static {
    // If a redirect claims this call, System.loadLibrary is skipped entirely.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246919).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ResetGlobalAdjustColorCurvesModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246920).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246918).a) {
      return;
    }
    // Cleaner.create runs the runnable once, after obj becomes phantom reachable. A runnable that
    // refers to obj keeps obj alive and is never run.
    Cleaner.create(obj, runnable);
  }
}
