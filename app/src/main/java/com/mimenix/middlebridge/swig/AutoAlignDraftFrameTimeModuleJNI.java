/*
 * Declares the native side of the auto-align draft frame time request and response. It includes
 * constructors and destructors for both structs and smart-pointer upcasts that the proxies use to
 * hand a base-class pointer to their parents. It also has a draft field accessor on the request
 * and a getter for a string constant defined natively. The middle-bridge library is loaded at
 * class initialization, and registerCleaner attaches a release runnable to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoAlignDraftFrameTimeModuleJNI {
  public AutoAlignDraftFrameTimeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197468).a) {
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197467).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static final native String kAutoAlignDraftFrameTime_get();

  /**
   * Converts a request pointer into the one passed to the ReqStruct constructor; the proxy keeps
   * the original pointer for its own calls.
   */
  public static final native long AutoAlignDraftFrameTimeReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long AutoAlignDraftFrameTimeReqStruct_draft_get(long cPtr, AutoAlignDraftFrameTimeReqStruct autoAlignDraftFrameTimeReqStruct);

  public static final native void AutoAlignDraftFrameTimeReqStruct_draft_set(long cPtr, AutoAlignDraftFrameTimeReqStruct autoAlignDraftFrameTimeReqStruct, long valueCPtr, Draft draft);

  public static final native long AutoAlignDraftFrameTimeRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Reached through AutoAlignDraftFrameTimeReqStruct.deleteInner, which the cleanup wrapper calls
   * only while its pointer is nonzero and owned.
   */
  public static final native void delete_AutoAlignDraftFrameTimeReqStruct(long cPtr);

  public static final native void delete_AutoAlignDraftFrameTimeRespStruct(long cPtr);

  public static final native long new_AutoAlignDraftFrameTimeReqStruct();

  public static final native long new_AutoAlignDraftFrameTimeRespStruct();

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AutoAlignDraftFrameTimeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197466).a) {
      // Cleaner.create defers the runnable until obj is phantom-reachable.
      Cleaner.create(obj, runnable);
    }
  }
}
