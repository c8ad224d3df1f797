/*
 * Declares the native entry points for the ConvertRelightInfoFromDraft request and response
 * objects, and loads the middle-bridge library when the class is first initialised. The request
 * and response wrapper classes pass their raw pointers to these methods to create, free, read and
 * write the native objects. They use registerCleaner to tie freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertRelightInfoFromDraftModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native String kConvertRelightInfoFromDraft_get();
  public final static native long new_ConvertRelightInfoFromDraftReqStruct();
  public final static native void delete_ConvertRelightInfoFromDraftReqStruct(long jarg1);
  public final static native String ConvertRelightInfoFromDraftReqStruct_segmentID_get(long jarg1, ConvertRelightInfoFromDraftReqStruct jarg1_);
  public final static native void ConvertRelightInfoFromDraftReqStruct_segmentID_set(long jarg1, ConvertRelightInfoFromDraftReqStruct jarg1_, String jarg2);
  /**
   * Converts a request pointer to the base-type pointer that ReqStruct's constructor receives.
   */
  public final static native long ConvertRelightInfoFromDraftReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_ConvertRelightInfoFromDraftRespStruct();
  public final static native void delete_ConvertRelightInfoFromDraftRespStruct(long jarg1);
  /**
   * Returns relight_info as a raw pointer rather than a RelightInfo object, leaving the wrapping
   * to the caller.
   */
  public final static native long ConvertRelightInfoFromDraftRespStruct_relight_info_get(long jarg1, ConvertRelightInfoFromDraftRespStruct jarg1_);
  public final static native void ConvertRelightInfoFromDraftRespStruct_relight_info_set(long jarg1, ConvertRelightInfoFromDraftRespStruct jarg1_, long jarg2, RelightInfo jarg2_);
  public final static native long ConvertRelightInfoFromDraftRespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The library is loaded unless an installed patch hook reports the call handled. A link error
    // is caught and ignored, so class initialisation still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204274).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  

  // Runs the cleanup action once the owner object becomes phantom reachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 204273).a) {
      return;
    }
    Cleaner.create(owner, cleanup);
  }

  public ConvertRelightInfoFromDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204275).a) {
    }
  }
}
