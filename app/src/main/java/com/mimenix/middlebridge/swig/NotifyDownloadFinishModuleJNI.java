/*
 * Declares the native entry points for the download-finish notification: a string constant getter,
 * create, upcast and delete for the request and response structs, and get/set pairs for the
 * request's errorCode, errorMsg and callbackId. The static initializer loads middle-bridge, and
 * that must happen before any native call here. NotifyDownloadFinishReqStruct routes its pointer
 * through the upcast and registers its cleanup through registerCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyDownloadFinishModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kNotifyDownloadFinish_get();
  public final static native long new_NotifyDownloadFinishReqStruct();
  public final static native long NotifyDownloadFinishReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void NotifyDownloadFinishReqStruct_errorCode_set(long jarg1, NotifyDownloadFinishReqStruct jarg1_, int jarg2);
  public final static native int NotifyDownloadFinishReqStruct_errorCode_get(long jarg1, NotifyDownloadFinishReqStruct jarg1_);
  public final static native void NotifyDownloadFinishReqStruct_errorMsg_set(long jarg1, NotifyDownloadFinishReqStruct jarg1_, String jarg2);
  public final static native String NotifyDownloadFinishReqStruct_errorMsg_get(long jarg1, NotifyDownloadFinishReqStruct jarg1_);
  /**
   * callbackId crosses JNI as a long in both directions, so its value is not narrowed on the way.
   */
  public final static native void NotifyDownloadFinishReqStruct_callbackId_set(long jarg1, NotifyDownloadFinishReqStruct jarg1_, long jarg2);
  public final static native long NotifyDownloadFinishReqStruct_callbackId_get(long jarg1, NotifyDownloadFinishReqStruct jarg1_);
  public final static native void delete_NotifyDownloadFinishReqStruct(long jarg1);
  public final static native long new_NotifyDownloadFinishRespStruct();
  public final static native long NotifyDownloadFinishRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_NotifyDownloadFinishRespStruct(long jarg1);

  static {
    // Loads the native library at class initialization unless the changeQuickRedirect check
    // returns early; a load failure is swallowed, so the class still initializes and the first
    // native call throws instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236896).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        /* Unable to load the library */
      }
    }
  }
  
  /**
   * The cleanup Runnable runs after javaObj becomes phantom reachable; it must not reference
   * javaObj, or javaObj would stay reachable and never be collected.
   */
  public static void registerCleanup(Object javaObj, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(javaObj, cleanup, null, changeQuickRedirect, true, 236895).a) return;
      /* Registers a cleanup action to delete the native object on finalization */ Cleaner.create(javaObj, cleanup);
  }

  public NotifyDownloadFinishModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236897).a) return;
  }
}
