/*
 * Declares native entry points that create, free and upcast a request and a response record, read
 * and write the request's params field, and read a string constant. The class initializer loads
 * the library that implements them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteCoverTextTemplateBackwardCmdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public DeleteCoverTextTemplateBackwardCmdModuleJNI() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206572).a) {
      return;
    }
  }

  /**
   * The runnable runs once obj becomes phantom reachable, so it must not hold a reference to obj
   * itself, or obj would never be collected.
   */
  public static void registerCleaner(Object obj, Runnable cleanup) {
    if(changeQuickRedirect != null && PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 206570).a) {
      return;
    } else {
      Cleaner.create(obj, cleanup);
    }
  }

  static {
    // Loading is skipped when the redirect hook handles class initialization.
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206571).a) {
      // A load failure is swallowed so the class still initializes; each native method then throws
      // UnsatisfiedLinkError when it is called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        ;
      }

    }
  }

  public static final native long DeleteCoverTextTemplateBackwardCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String kDeleteCoverTextTemplateBackwardCmd_get();

  /**
   * Returns the native address of the params field, which callers wrap in a Java object.
   */
  public static final native long DeleteCoverTextTemplateBackwardCmdReqStruct_params_get(long cPtr, DeleteCoverTextTemplateBackwardCmdReqStruct self);

  public static final native void DeleteCoverTextTemplateBackwardCmdReqStruct_params_set(long cPtr, DeleteCoverTextTemplateBackwardCmdReqStruct self, long valuePtr, TextTemplateBackDeleteCmdParam value);

  public static final native long new_DeleteCoverTextTemplateBackwardCmdReqStruct();

  public static final native void delete_DeleteCoverTextTemplateBackwardCmdReqStruct(long cPtr);

  public static final native long DeleteCoverTextTemplateBackwardCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_DeleteCoverTextTemplateBackwardCmdRespStruct();

  public static final native void delete_DeleteCoverTextTemplateBackwardCmdRespStruct(long cPtr);
}
