/*
 * Declares the native entry points behind the download-proxy request and response wrappers, and
 * loads the middle-bridge library during class initialisation. Besides allocation, freeing and the
 * SWIGSmartPtrUpcast conversion for the base wrapper, the response has get/set pairs for
 * callbackId (long), url and savePath (String), and invokeType (int). Wrappers call
 * registerCleaner so their native object is freed once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterDownloadProxyModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRegisterDownloadProxy_get();
  public final static native long new_RegisterDownloadProxyReqStruct();
  public final static native long RegisterDownloadProxyReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterDownloadProxyReqStruct(long jarg1);
  public final static native long new_RegisterDownloadProxyRespStruct();
  /**
   * jarg1 is the raw native pointer and jarg1_ is the wrapper it belongs to.
   */
  public final static native void RegisterDownloadProxyRespStruct_callbackId_set(long jarg1, RegisterDownloadProxyRespStruct jarg1_, long jarg2);
  public final static native long RegisterDownloadProxyRespStruct_callbackId_get(long jarg1, RegisterDownloadProxyRespStruct jarg1_);
  public final static native void RegisterDownloadProxyRespStruct_url_set(long jarg1, RegisterDownloadProxyRespStruct jarg1_, String jarg2);
  public final static native String RegisterDownloadProxyRespStruct_url_get(long jarg1, RegisterDownloadProxyRespStruct jarg1_);
  public final static native void RegisterDownloadProxyRespStruct_savePath_set(long jarg1, RegisterDownloadProxyRespStruct jarg1_, String jarg2);
  public final static native String RegisterDownloadProxyRespStruct_savePath_get(long jarg1, RegisterDownloadProxyRespStruct jarg1_);
  public final static native void RegisterDownloadProxyRespStruct_invokeType_set(long jarg1, RegisterDownloadProxyRespStruct jarg1_, int jarg2);
  public final static native int RegisterDownloadProxyRespStruct_invokeType_get(long jarg1, RegisterDownloadProxyRespStruct jarg1_);
  public final static native long RegisterDownloadProxyRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterDownloadProxyRespStruct(long jarg1);
  public static void registerCleaner(Object object, Runnable runnable) {
    // If changeQuickRedirect is non-null and the PatchProxy result flag is true, nothing is
    // registered.
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{object, runnable}, null, changeQuickRedirect, true, 241622).a) {
      return;
    }

      {
      // The Runnable runs once object is only phantom-reachable, so the Runnable must hold no
      // reference to object.
      Cleaner.create(object, runnable);
    }
  }

  static {
    if (RegisterDownloadProxyModuleJNI.changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, RegisterDownloadProxyModuleJNI.changeQuickRedirect, true, 241623).a) {
      try {
        // A failure to load is caught and ignored; the class still initialises, and native calls
        // then fail with UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public RegisterDownloadProxyModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241624).a) {
      return;
    }

  }
}
