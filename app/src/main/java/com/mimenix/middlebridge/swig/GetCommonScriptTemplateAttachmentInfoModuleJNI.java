/*
 * Declares the middle-bridge native entry points for the common script template attachment info
 * request and response, and loads that library when the class is initialised. The response exposes
 * two fields, info and jsonString, each read and written by a get/set pair that takes the raw
 * pointer together with its Java wrapper. new_ and delete_ calls allocate and free each struct.
 * registerCleaner ties a wrapper's cleanup to the wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCommonScriptTemplateAttachmentInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Converts a response pointer to the pointer its base class expects; wrapper constructors call
   * it before anything else.
   */
  public final static native long GetCommonScriptTemplateAttachmentInfoRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the info object as a raw pointer in a long, not as a Java wrapper.
   */
  public final static native long GetCommonScriptTemplateAttachmentInfoRespStruct_info_get(long jarg1, GetCommonScriptTemplateAttachmentInfoRespStruct jarg1_);
  public final static native void GetCommonScriptTemplateAttachmentInfoRespStruct_info_set(long jarg1, GetCommonScriptTemplateAttachmentInfoRespStruct jarg1_, long jarg2, AttachmentCommonScriptTemplateInfo jarg2_);
  public final static native String GetCommonScriptTemplateAttachmentInfoRespStruct_jsonString_get(long jarg1, GetCommonScriptTemplateAttachmentInfoRespStruct jarg1_);
  public final static native void GetCommonScriptTemplateAttachmentInfoRespStruct_jsonString_set(long jarg1, GetCommonScriptTemplateAttachmentInfoRespStruct jarg1_, String jarg2);
  /**
   * Returns a string constant defined on the native side.
   */
  public final static native String kGetCommonScriptTemplateAttachmentInfo_get();
  public final static native long GetCommonScriptTemplateAttachmentInfoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetCommonScriptTemplateAttachmentInfoReqStruct(long jarg1);
  public final static native long new_GetCommonScriptTemplateAttachmentInfoReqStruct();
  public final static native void delete_GetCommonScriptTemplateAttachmentInfoRespStruct(long jarg1);
  public final static native long new_GetCommonScriptTemplateAttachmentInfoRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A failed load is caught and dropped here, so a missing library appears later as an
    // UnsatisfiedLinkError from the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215183).a) {
      try {
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError e) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 215182).a) {
      return;
    }
    // Runs cleanup once obj becomes phantom reachable; cleanup must not hold a reference to obj,
    // or obj could never become unreachable.
    Cleaner.create(obj, cleanup);
  }

  public GetCommonScriptTemplateAttachmentInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215184).a) {
    }
  }
}
