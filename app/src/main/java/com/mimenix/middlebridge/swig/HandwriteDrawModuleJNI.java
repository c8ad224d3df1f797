/*
 * Declares the native functions for the single-event draw request and response structs:
 * allocation, freeing, base-pointer upcasts, a native string constant, and a get/set pair for the
 * request's touch_event field. The static initializer loads the middle-bridge library, and
 * registerCleaner lets proxies schedule their native free for garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteDrawModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native String kHandwriteDraw_get();

  public final static native long new_HandwriteDrawRespStruct();

  public final static native void delete_HandwriteDrawRespStruct(long jarg1);

  public final static native long HandwriteDrawRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_HandwriteDrawReqStruct();

  public final static native void delete_HandwriteDrawReqStruct(long jarg1);

  public final static native long HandwriteDrawReqStruct_touch_event_get(long jarg1, HandwriteDrawReqStruct jarg1_);

  /**
   * The setter takes the event's raw pointer together with its Handwrite.TouchEvent proxy.
   */
  public final static native void HandwriteDrawReqStruct_touch_event_set(long jarg1, HandwriteDrawReqStruct jarg1_, long jarg2, Handwrite.TouchEvent jarg2_);

  public final static native long HandwriteDrawReqStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // Load failures are caught and ignored, and calls to unbound natives then throw
    // UnsatisfiedLinkError.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 222295).a) {
      try {
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError ignored) {
      }
    }
  }

  public static void registerCleaner(Object aThis, Runnable runnable) {
    if (patchRedirect != null) {
      if (PatchProxy.a(aThis, runnable, null, patchRedirect, true, 222294).a) {
        return;
      }
    }
    Cleaner.create(aThis, runnable);
  }

  public HandwriteDrawModuleJNI() {
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222296).a) {
        return;
      }
    }

  }
}
