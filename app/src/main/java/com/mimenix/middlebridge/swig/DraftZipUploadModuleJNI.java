/*
 * Declares the native entry points that create, run prepare on, and delete a draft ZIP upload
 * preparation object, and loads the native library behind them when the class is first
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftZipUploadModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_DraftZIPUploadPrepare();
  public final static native void DraftZIPUploadPrepare_prepare(long jarg1, Draft jarg1_, String jarg2, String jarg3, long jarg4, CryptoKeyStore jarg5);
  public final static native void delete_DraftZIPUploadPrepare(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = DraftZipUploadModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209650).a) {
      try {
        // Runs once at class initialization unless the redirect check succeeds; a load failure is
        // swallowed, so initialization completes, but any native method called afterwards throws
        // UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public DraftZipUploadModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DraftZipUploadModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209651).a) {
      return;
    }
  }
}
