/*
 * Declares native entry points that create, free and upcast a request and a response record, get
 * and set the request's params field, and read a string constant. The class initializer loads the
 * library that implements them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteCoverTextTemplateForwardCmdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public DeleteCoverTextTemplateForwardCmdModuleJNI() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206597).a) {
      return;
    }
  }

  /**
   * Schedules cleanup to run once obj becomes phantom reachable. The runnable must not reference
   * obj, or obj would never be collected.
   */
  public static void registerCleaner(Object obj, Runnable cleanup) {
    if(changeQuickRedirect != null && PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 206595).a) {
      return;
    } else {
      Cleaner.create(obj, cleanup);
    }
  }

  static {
    // Loading is skipped when the redirect hook takes over class initialization.
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206596).a) {
      // A missing library is ignored here, so the class still initializes and each native method
      // throws UnsatisfiedLinkError when called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        ;
      }

    }
  }

  public static final native long DeleteCoverTextTemplateForwardCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String kDeleteCoverTextTemplateForwardCmd_get();

  /**
   * Yields the native address of the params field, which callers wrap in a Java object.
   */
  public static final native long DeleteCoverTextTemplateForwardCmdReqStruct_params_get(long cPtr, DeleteCoverTextTemplateForwardCmdReqStruct self);

  public static final native void DeleteCoverTextTemplateForwardCmdReqStruct_params_set(long cPtr, DeleteCoverTextTemplateForwardCmdReqStruct self, long valuePtr, TextTemplateForwardDeleteCmdParam value);

  public static final native long new_DeleteCoverTextTemplateForwardCmdReqStruct();

  public static final native void delete_DeleteCoverTextTemplateForwardCmdReqStruct(long cPtr);

  public static final native long DeleteCoverTextTemplateForwardCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_DeleteCoverTextTemplateForwardCmdRespStruct();

  public static final native void delete_DeleteCoverTextTemplateForwardCmdRespStruct(long cPtr);
}
