/*
 * Declares the native entry points for the TTS update request and response structs: a string
 * constant, constructors, destructors, accessors for the request's params field, and smart-pointer
 * upcasts to base pointers. TtsUpdateReqStruct passes the upcast result to DraftReqStruct. The
 * middle-bridge library is loaded when the class is first initialized, and registerCleaner
 * attaches release actions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TtsUpdateModuleJNI {


  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 267437).a) {
      try {
        // A load failure is ignored here and shows up as UnsatisfiedLinkError on the first native
        // call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TtsUpdateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267438).a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 267436).a) {
        return;
      }
    }
    // The Cleaner runs the runnable after obj becomes phantom reachable, so the runnable must hold
    // no reference to obj.
    Cleaner.create(obj, runnable);
  }

  public final static native String kTtsUpdate_get();
  public final static native long new_TtsUpdateReqStruct();
  public final static native void delete_TtsUpdateReqStruct(long jarg1);
  /**
   * Returns a raw params pointer, which TtsUpdateReqStruct.getParams wraps without taking
   * ownership.
   */
  public final static native long TtsUpdateReqStruct_params_get(long jarg1, TtsUpdateReqStruct jarg1_);
  /**
   * Takes both the params pointer and its TtsUpdateParam wrapper, so the wrapper stays reachable
   * during the call.
   */
  public final static native void TtsUpdateReqStruct_params_set(long jarg1, TtsUpdateReqStruct jarg1_, long jarg2, TtsUpdateParam jarg2_);
  /**
   * Converts a request pointer to the base pointer that DraftReqStruct stores.
   */
  public final static native long TtsUpdateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_TtsUpdateRespStruct();
  public final static native void delete_TtsUpdateRespStruct(long jarg1);
  public final static native long TtsUpdateRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
