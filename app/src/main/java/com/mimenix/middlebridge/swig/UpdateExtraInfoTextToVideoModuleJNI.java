/*
 * Declares the native entry points for the extra-info text-to-video request and response structs:
 * a name constant, creation, deletion and SWIGSmartPtrUpcast for each struct. Neither struct has
 * field accessors declared here. The wrapper classes call registerCleaner so each owned native
 * struct is freed once its Java wrapper is unreachable. The static block loads the native library
 * before these calls are used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateExtraInfoTextToVideoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a String constant read from the native side.
   */
  public static final native String kUpdateExtraInfoTextToVideo_get();

  public static final native void delete_UpdateExtraInfoTextToVideoRespStruct(long cPtr);

  public static final native long new_UpdateExtraInfoTextToVideoRespStruct();

  /**
   * Each upcast converts the derived address into the address expected by its base wrapper class.
   */
  public static final native long UpdateExtraInfoTextToVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_UpdateExtraInfoTextToVideoReqStruct(long cPtr);

  public static final native long new_UpdateExtraInfoTextToVideoReqStruct();

  public static final native long UpdateExtraInfoTextToVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public UpdateExtraInfoTextToVideoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270065).a) {
    }
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 270063).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateExtraInfoTextToVideoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270064).a) {
      try {
        // If loading fails, the error is swallowed, and later native calls throw
        // UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }

    }
  }
}
