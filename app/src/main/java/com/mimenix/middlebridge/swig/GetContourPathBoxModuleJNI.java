/*
 * Declares the middle-bridge native calls for the contour path box request and response and loads
 * the library when the class is initialised. There are only upcast, constant, new and delete
 * calls; there are no field accessors and no registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetContourPathBoxModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  public final static native long GetContourPathBoxRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kGetContourPathBox_get();
  /**
   * Converts a request pointer to its base-class pointer, as the response upcast does for
   * responses.
   */
  public final static native long GetContourPathBoxReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetContourPathBoxReqStruct(long jarg1);
  public final static native long new_GetContourPathBoxReqStruct();
  public final static native void delete_GetContourPathBoxRespStruct(long jarg1);
  public final static native long new_GetContourPathBoxRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215210).a) {
      try {
        // If loading fails, the error is swallowed, and each native method below then throws when
        // it is first called.
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError e) {
      }
    }
  }

  public GetContourPathBoxModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215211).a) {
    }
  }
}
