/*
 * Declares the native allocation, upcast, deletion and md5 and extra_info string accessors for the
 * web cover asset parameter. It also loads the middle-bridge library when the class is
 * initialized. UpdateWebCoverAssetParam allocates and frees through these entries and registers
 * its cleanup wrapper through register.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateWebCoverAssetParamModuleJNI {
  public static final native long new_UpdateWebCoverAssetParam();
  public static final native long UpdateWebCoverAssetParam_SWIGUpcast(long jarg1);
  public static final native void delete_UpdateWebCoverAssetParam(long jarg1);
  /**
   * Accessors take the raw pointer and its Java wrapper, which keeps the wrapper referenced during
   * the native call.
   */
  public static final native String UpdateWebCoverAssetParam_md5_get(long jarg1, UpdateWebCoverAssetParam jarg1_);
  public static final native void UpdateWebCoverAssetParam_md5_set(long jarg1, UpdateWebCoverAssetParam jarg1_, String jarg2);
  public static final native String UpdateWebCoverAssetParam_extra_info_get(long jarg1, UpdateWebCoverAssetParam jarg1_);
  public static final native void UpdateWebCoverAssetParam_extra_info_set(long jarg1, UpdateWebCoverAssetParam jarg1_, String jarg2);
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateWebCoverAssetParamModuleJNI.changeQuickRedirect;
    // A failed load leaves these natives unlinked, so their first call throws
    // UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 274931).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is silently ignored
      }
    }
  }

  public UpdateWebCoverAssetParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateWebCoverAssetParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274932).a) {
    }
  }

  // frees the native object through arg once obj becomes unreachable
  public static void register(Object obj,Runnable arg) {
    ChangeQuickRedirect changeQuickRedirect = UpdateWebCoverAssetParamModuleJNI.changeQuickRedirect;
    // When a patch handles the call, no Cleaner is attached, and only delete frees the native
    // object.
    if (changeQuickRedirect != null && PatchProxy.a(obj, arg, (Object) null, changeQuickRedirect, true, 274930).a) {
      return;
    }
    Cleaner.create(obj,arg);
  }

}
