/*
 * Declares the native entry points for download-progress notifications: a string constant getter,
 * create, upcast and delete for the request and response structs, and get/set pairs for the
 * request's progress and callbackId. Any call requires the middle-bridge library loaded by the
 * static initializer. NotifyDownloadProgressReqStruct uses the upcast in its constructor and
 * registerCleanup for its cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyDownloadProgressModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kNotifyDownloadProgress_get();
  public final static native long new_NotifyDownloadProgressReqStruct();
  public final static native long NotifyDownloadProgressReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Progress crosses JNI as an int; the wrapper object rides along with its pointer so it stays
   * reachable while the native side works.
   */
  public final static native void NotifyDownloadProgressReqStruct_progress_set(long jarg1, NotifyDownloadProgressReqStruct jarg1_, int jarg2);
  public final static native int NotifyDownloadProgressReqStruct_progress_get(long jarg1, NotifyDownloadProgressReqStruct jarg1_);
  public final static native void NotifyDownloadProgressReqStruct_callbackId_set(long jarg1, NotifyDownloadProgressReqStruct jarg1_, long jarg2);
  public final static native long NotifyDownloadProgressReqStruct_callbackId_get(long jarg1, NotifyDownloadProgressReqStruct jarg1_);
  public final static native void delete_NotifyDownloadProgressReqStruct(long jarg1);
  public final static native long new_NotifyDownloadProgressRespStruct();
  public final static native long NotifyDownloadProgressRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_NotifyDownloadProgressRespStruct(long jarg1);

  static {
    // Runs at class initialization unless the changeQuickRedirect check returns early; an
    // UnsatisfiedLinkError is caught, so later native calls throw it instead of class loading
    // failing.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236925).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        /* Unable to load the library */
      }
    }
  }
  
  /**
   * The Runnable runs once javaObj is phantom reachable; if it referenced javaObj, that object
   * could never be collected.
   */
  public static void registerCleanup(Object javaObj, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(javaObj, cleanup, null, changeQuickRedirect, true, 236924).a) return;
      /* Registers a cleanup action to delete the native object on finalization */ Cleaner.create(javaObj, cleanup);
  }

  public NotifyDownloadProgressModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236926).a) return;
  }
}
