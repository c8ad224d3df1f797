/*
 * Declares the native functions behind the template cursor-rect request and response wrappers and
 * loads the native bridge library before any of them is used. The result accessors exchange a
 * RichTextRectF by its native address together with its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCursorRectTextTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect redirect = GetCursorRectTextTemplateModuleJNI.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 215511).a) {
      try {
        // The sibling module classes load the same library name; repeating the call in one class
        // loader has no further effect.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }

  public GetCursorRectTextTemplateModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215512).a) {
    }
  }

  /**
   * In these wrappers it is called only for owned objects, with a Runnable that frees the native
   * address.
   */
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, cleanup, null, redirect, true, 215510).a) {
      return;
    }
    Cleaner.create(obj, cleanup);
  }

  public final static native long new_GetCursorRectTextTemplateReqStruct();
  public final static native void delete_GetCursorRectTextTemplateReqStruct(long jarg1);
  public final static native long GetCursorRectTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetCursorRectTextTemplateRespStruct();
  public final static native void delete_GetCursorRectTextTemplateRespStruct(long jarg1);
  public final static native long GetCursorRectTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * jarg1 is the response's address and jarg1_ its wrapper; jarg2 and jarg2_ do the same for the
   * rectangle.
   */
  public final static native void GetCursorRectTextTemplateRespStruct_result_set(long jarg1, GetCursorRectTextTemplateRespStruct jarg1_, long jarg2, RichTextRectF jarg2_);
  public final static native long GetCursorRectTextTemplateRespStruct_result_get(long jarg1, GetCursorRectTextTemplateRespStruct jarg1_);
  public final static native String kGetCursorRectTextTemplate_get();
}
