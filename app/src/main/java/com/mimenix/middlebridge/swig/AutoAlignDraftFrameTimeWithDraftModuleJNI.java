/*
 * Declares the native functions for the auto-align draft frame time request and response that
 * carry a draft. It includes a getter for a string constant defined natively, smart-pointer
 * upcasts for both structs, and allocation and deletion of each. The request's draft field has a
 * getter and a setter that takes both its pointer and the Draft proxy. The middle-bridge library
 * is loaded in the static initializer so these methods link before first use. registerCleaner
 * attaches a proxy's release runnable to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoAlignDraftFrameTimeWithDraftModuleJNI {
  public AutoAlignDraftFrameTimeWithDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeWithDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197493).a) {
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeWithDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197492).a) {
      try {
        // The catch keeps a failed load from becoming a class initialization error.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static final native String kAutoAlignDraftFrameTimeWithDraft_get();

  public static final native long AutoAlignDraftFrameTimeWithDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Only the address comes back; wrapping it in a Draft proxy, and choosing its ownership flag, is
   * left to the caller.
   */
  public static final native long AutoAlignDraftFrameTimeWithDraftReqStruct_draft_get(long cPtr, AutoAlignDraftFrameTimeWithDraftReqStruct autoAlignDraftFrameTimeWithDraftReqStruct);

  public static final native void AutoAlignDraftFrameTimeWithDraftReqStruct_draft_set(long cPtr, AutoAlignDraftFrameTimeWithDraftReqStruct autoAlignDraftFrameTimeWithDraftReqStruct, long valueCPtr, Draft draft);

  public static final native long AutoAlignDraftFrameTimeWithDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_AutoAlignDraftFrameTimeWithDraftReqStruct(long cPtr);

  public static final native void delete_AutoAlignDraftFrameTimeWithDraftRespStruct(long cPtr);

  /**
   * Each allocation returns an address that must be released with the matching delete_ function,
   * request with request and response with response.
   */
  public static final native long new_AutoAlignDraftFrameTimeWithDraftReqStruct();

  public static final native long new_AutoAlignDraftFrameTimeWithDraftRespStruct();

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeWithDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197491).a) {
      // The runnable is deferred until obj is phantom-reachable, so it must not capture obj.
      Cleaner.create(obj, runnable);
    }
  }
}
