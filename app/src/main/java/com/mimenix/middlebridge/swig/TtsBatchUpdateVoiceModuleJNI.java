/*
 * Declares the native entry points for a batch voice update request and response pair, loads the
 * middle-bridge library in its static initializer, and offers registerCleaner for tying a cleanup
 * action to a Java object. The request's params field is read and written as the native address of
 * a TtsBatchUpdateVoiceParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TtsBatchUpdateVoiceModuleJNI {
  // When set, PatchProxy may take over a method before its own body runs.
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kTtsBatchUpdateVoice_get();

  /**
   * Returns the address of the request's params field; the setter takes both that address and the
   * TtsBatchUpdateVoiceParam object.
   */
  public static final native long TtsBatchUpdateVoiceReqStruct_params_get(long jarg1, TtsBatchUpdateVoiceReqStruct jarg1_);

  public static final native void TtsBatchUpdateVoiceReqStruct_params_set(long jarg1, TtsBatchUpdateVoiceReqStruct jarg1_, long jarg2, TtsBatchUpdateVoiceParam jarg2_);

  public static final native long new_TtsBatchUpdateVoiceReqStruct();

  public static final native void delete_TtsBatchUpdateVoiceReqStruct(long jarg1);

  public static final native long new_TtsBatchUpdateVoiceRespStruct();

  public static final native void delete_TtsBatchUpdateVoiceRespStruct(long jarg1);

  /**
   * Converts request and response addresses for their base classes.
   */
  public static final native long TtsBatchUpdateVoiceReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long TtsBatchUpdateVoiceRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 267286).a) {
      try {
        // A load failure is ignored, and native calls made later throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failures are ignored here.
      }
    }
  }

  public TtsBatchUpdateVoiceModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 267287);
    }
  }

  public static void registerCleaner(java.lang.Object o, java.lang.Runnable action) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(o, action, null, redirect, true, 267285).a) {
      return;
    }
    // The action runs after o becomes phantom reachable, so it must not reference o.
    Cleaner.create(o, action);
  }
}
