/*
 * Declares native entry points for zoom request and response structs and loads the middle-bridge
 * library when the class initializes. Wrappers pass native pointers as longs and call
 * registerCleaner so that an owned struct is freed through a Runnable once its wrapper becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ZoomModuleJNI {
  public final static native String kZoom_get();
  public final static native long new_ZoomReqStruct();
  public final static native void delete_ZoomReqStruct(long jarg1);
  public final static native long ZoomReqStruct_params_get(long jarg1, ZoomReqStruct jarg1_);
  public final static native void ZoomReqStruct_params_set(long jarg1, ZoomReqStruct jarg1_, long jarg2, ZoomInfoActionParam jarg2_);
  public final static native long new_ZoomRespStruct();
  public final static native void delete_ZoomRespStruct(long jarg1);
  public final static native long ZoomRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ZoomReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // Loading is skipped only when an installed redirect reports the call as handled, and a link
    // error is caught so that class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290826).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object referent, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(referent, runnable, null, changeQuickRedirect, true, 290825).a) {
      return;
    }

    // The runnable must not refer to the referent, or the referent never becomes phantom reachable
    // and the cleanup never runs.
    Cleaner.create(referent, runnable);
  }

  public ZoomModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290827).a) {
      return;
    }

  }
}
