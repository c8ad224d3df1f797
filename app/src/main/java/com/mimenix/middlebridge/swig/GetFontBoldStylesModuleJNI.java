/*
 * Declares the native entry points for the bold-styles request and response structs, and loads the
 * native library when the class is initialised. Each struct has native new, delete and upcast
 * calls, plus get and set pairs for its fields that take the raw address together with the Java
 * wrapper. registerCleaner ties a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetFontBoldStylesModuleJNI {
  // hotfix redirect; when set, a patch may take over a method
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kGetFontBoldStyles_get();
 
  public final static native long new_GetFontBoldStylesReqStruct();
  public final static native void delete_GetFontBoldStylesReqStruct(long jarg1);
  public final static native long GetFontBoldStylesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GetFontBoldStylesReqStruct_rich_text_get(long jarg1, GetFontBoldStylesReqStruct jarg1_);
  public final static native void GetFontBoldStylesReqStruct_rich_text_set(long jarg1, GetFontBoldStylesReqStruct jarg1_, String jarg2);
  /**
   * Struct-typed fields come back as a raw address in a long rather than as a wrapper object.
   */
  public final static native long GetFontBoldStylesReqStruct_range_get(long jarg1, GetFontBoldStylesReqStruct jarg1_);
  public final static native void GetFontBoldStylesReqStruct_range_set(long jarg1, GetFontBoldStylesReqStruct jarg1_, long jarg2, RichTextSelectRange jarg2_);

  public final static native long new_GetFontBoldStylesRespStruct();
  public final static native void delete_GetFontBoldStylesRespStruct(long jarg1);
  public final static native long GetFontBoldStylesRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long GetFontBoldStylesRespStruct_result_get(long jarg1, GetFontBoldStylesRespStruct jarg1_);
  public final static native void GetFontBoldStylesRespStruct_result_set(long jarg1, GetFontBoldStylesRespStruct jarg1_, long jarg2, VectorOfBool jarg2_);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The library is loaded unless a redirect is set and reports the call handled. A link failure
    // is caught and ignored, so class initialisation still completes.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 216609).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      
      }
    }
  }

  public GetFontBoldStylesModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 216610).a) {
      return;
    }
  }

  public static void registerCleaner(java.lang.Object obj, java.lang.Runnable runnable) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 216608).a) {
      return;
    }
    // sun.misc.Cleaner runs the Runnable after obj becomes phantom-reachable, so the Runnable must
    // not refer to obj.
    Cleaner.create(obj, runnable);
  }
}
