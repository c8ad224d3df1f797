/*
 * Declares the native entry points for the async attachment-loading request and response structs:
 * allocation, deletion, workspace and error field access, and upcasts. All of them are bound to
 * the "middle-bridge" library, which the static block loads. The struct wrappers call
 * registerCleaner to tie each owned native object to the lifetime of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LoadAttachmentsAsyncModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kLoadAttachmentsAsync_get();

  public static final native long new_LoadAttachmentsAsyncReqStruct();

  public static final native void delete_LoadAttachmentsAsyncReqStruct(long cPtr);

  public static final native String LoadAttachmentsAsyncReqStruct_workspace_get(long cPtr, LoadAttachmentsAsyncReqStruct self);

  public static final native void LoadAttachmentsAsyncReqStruct_workspace_set(long cPtr, LoadAttachmentsAsyncReqStruct self, String workspace);

  public static final native long LoadAttachmentsAsyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_LoadAttachmentsAsyncRespStruct();

  public static final native void delete_LoadAttachmentsAsyncRespStruct(long cPtr);

  public static final native long LoadAttachmentsAsyncRespStruct_error_get(long cPtr, LoadAttachmentsAsyncRespStruct self);

  /**
   * Receives both the native pointer of the Error and the Java Error object.
   */
  public static final native void LoadAttachmentsAsyncRespStruct_error_set(long cPtr, LoadAttachmentsAsyncRespStruct self, long errorPtr, Error error);

  public static final native long LoadAttachmentsAsyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(obj, cleanup, null, redirect, true, 228773).a) {
      // sun.misc.Cleaner runs cleanup once obj becomes phantom reachable, so cleanup must not
      // reference obj or that point is never reached.
      Cleaner.create(obj, cleanup);
    }
  }

  public LoadAttachmentsAsyncModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 228775);
    }
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 228774).a) {
      try {
        // An UnsatisfiedLinkError is caught and ignored, so class initialization finishes either
        // way.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }

    }
  }
}
