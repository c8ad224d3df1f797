/*
 * Declares the native entry points for the font-ids parser request, whose content field is a
 * String, and its response, whose font_ids field is a SetOfString. It also loads the native
 * library on class initialisation. registerCleaner ties a cleanup Runnable to an object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetFontIdsParserModuleJNI {
  // hotfix redirect; when set, a patch may take over a method
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kGetFontIdsParser_get();
 
  public final static native long new_GetFontIdsParserReqStruct();
  public final static native void delete_GetFontIdsParserReqStruct(long jarg1);
  public final static native long GetFontIdsParserReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GetFontIdsParserReqStruct_content_get(long jarg1, GetFontIdsParserReqStruct jarg1_);
  public final static native void GetFontIdsParserReqStruct_content_set(long jarg1, GetFontIdsParserReqStruct jarg1_, String jarg2);

  public final static native long new_GetFontIdsParserRespStruct();
  public final static native void delete_GetFontIdsParserRespStruct(long jarg1);
  public final static native long GetFontIdsParserRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The set is returned as a raw address in a long, and the setter takes that address along with
   * its wrapper.
   */
  public final static native long GetFontIdsParserRespStruct_font_ids_get(long jarg1, GetFontIdsParserRespStruct jarg1_);
  public final static native void GetFontIdsParserRespStruct_font_ids_set(long jarg1, GetFontIdsParserRespStruct jarg1_, long jarg2, SetOfString jarg2_);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Loading is skipped only when a redirect reports the call handled. An UnsatisfiedLinkError is
    // caught and dropped.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 216643).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      
      }
    }
  }

  public GetFontIdsParserModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 216644).a) {
      return;
    }
  }

  public static void registerCleaner(java.lang.Object obj, java.lang.Runnable runnable) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 216642).a) {
      return;
    }
    // Runs the Runnable after obj becomes phantom-reachable.
    Cleaner.create(obj, runnable);
  }
}
