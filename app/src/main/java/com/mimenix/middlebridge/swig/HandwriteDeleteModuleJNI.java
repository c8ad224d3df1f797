/*
 * Declares native constructors, destructors and base-pointer upcasts for the handwrite-delete
 * request and response structs, plus a native string constant, and loads the middle-bridge library
 * when the class initializes. Unlike the create and draw modules, it has no field accessors and no
 * cleaner helper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteDeleteModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native String kHandwriteDelete_get();

  public final static native long new_HandwriteDeleteRespStruct();

  public final static native void delete_HandwriteDeleteRespStruct(long jarg1);

  public final static native long HandwriteDeleteRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_HandwriteDeleteReqStruct();

  public final static native void delete_HandwriteDeleteReqStruct(long jarg1);

  public final static native long HandwriteDeleteReqStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // A failed load is ignored, and the native methods then throw when called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 222247).a) {
      try {
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError ignored) {
      }
    }
  }

  public HandwriteDeleteModuleJNI() {
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222248).a) {
        return;
      }
    }

  }
}
