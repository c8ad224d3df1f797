/*
 * Loads the native bridge library when the class initializes and declares the native entry points
 * for the cursor-rect request and response objects. These entry points create and free the
 * objects, upcast them, and read or write their fields. registerCleaner lets wrapper constructors
 * tie a native free to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCursorRectTextModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect redirect = GetCursorRectTextModuleJNI.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 215486).a) {
      // A failed load is swallowed, so the class still initializes and the error only appears when
      // a native method here is first called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }

  public GetCursorRectTextModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215487).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, cleanup, null, redirect, true, 215485).a) {
      return;
    }
    // The cleanup runs once obj is only phantom-reachable; it must not refer to obj, or that never
    // happens.
    Cleaner.create(obj, cleanup);
  }

  public final static native long new_GetCursorRectTextReqStruct();
  public final static native void delete_GetCursorRectTextReqStruct(long jarg1);
  public final static native long GetCursorRectTextReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetCursorRectTextRespStruct();
  public final static native void delete_GetCursorRectTextRespStruct(long jarg1);
  public final static native long GetCursorRectTextRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void GetCursorRectTextRespStruct_result_set(long jarg1, GetCursorRectTextRespStruct jarg1_, long jarg2, RichTextRectF jarg2_);
  public final static native long GetCursorRectTextRespStruct_result_get(long jarg1, GetCursorRectTextRespStruct jarg1_);
  public final static native String kGetCursorRectText_get();
}
