/*
 * Declares the native entry points for the attachment-loading request and response structs:
 * allocation, deletion, the workspace and error fields, and upcasts. All of them are backed by the
 * "middle-bridge" library loaded in the static block. registerCleaner attaches a Runnable to a
 * wrapper object so the native memory is released when that wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LoadAttachmentsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kLoadAttachments_get();

  public static final native long new_LoadAttachmentsReqStruct();

  public static final native void delete_LoadAttachmentsReqStruct(long cPtr);

  public static final native String LoadAttachmentsReqStruct_workspace_get(long cPtr, LoadAttachmentsReqStruct self);

  public static final native void LoadAttachmentsReqStruct_workspace_set(long cPtr, LoadAttachmentsReqStruct self, String workspace);

  public static final native long LoadAttachmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_LoadAttachmentsRespStruct();

  public static final native void delete_LoadAttachmentsRespStruct(long cPtr);

  public static final native long LoadAttachmentsRespStruct_error_get(long cPtr, LoadAttachmentsRespStruct self);

  /**
   * Receives both the native pointer of the Error and the Java Error object.
   */
  public static final native void LoadAttachmentsRespStruct_error_set(long cPtr, LoadAttachmentsRespStruct self, long errorPtr, Error error);

  public static final native long LoadAttachmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(obj, cleanup, null, redirect, true, 228800).a) {
      // The Cleaner runs cleanup at most once, after obj becomes phantom reachable.
      Cleaner.create(obj, cleanup);
    }
  }

  public LoadAttachmentsModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      // The constructor does nothing beyond offering the call to the redirect.
      PatchProxy.a(this, redirect, false, 228802);
    }
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 228801).a) {
      try {
        // An UnsatisfiedLinkError is swallowed so the class still initializes; JNI binds each
        // native method only when it is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }

    }
  }
}
