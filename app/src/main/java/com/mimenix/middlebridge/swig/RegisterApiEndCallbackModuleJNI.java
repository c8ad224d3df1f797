/*
 * Declares the native entry points for the register-api-end-callback request and response structs:
 * creation, smart-pointer upcast and deletion, plus a native string constant. It loads the
 * middle-bridge library when the class initialises.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterApiEndCallbackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native String kRegisterApiEndCallback_get();

  public static final native long new_RegisterApiEndCallbackReqStruct();

  public static final native long RegisterApiEndCallbackReqStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Frees the native request at the given address; the caller must own it and must not pass it
   * again.
   */
  public static final native void delete_RegisterApiEndCallbackReqStruct(long paramLong);

  public static final native long new_RegisterApiEndCallbackRespStruct();

  public static final native long RegisterApiEndCallbackRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_RegisterApiEndCallbackRespStruct(long paramLong);

  static {
    // UnsatisfiedLinkError is caught and ignored, so a missing library shows up at the first
    // native call instead. A handling hook skips the load.
    ChangeQuickRedirect changeQuickRedirect = RegisterApiEndCallbackModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241467).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public RegisterApiEndCallbackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RegisterApiEndCallbackModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241468).a);
  }
}
