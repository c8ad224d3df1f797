/*
 * Declares the native entry points for the register-api-begin-callback request and response
 * structs: creation, smart-pointer upcast and deletion, plus a native string constant. It loads
 * the middle-bridge library when the class initialises.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterApiBeginCallbackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native String kRegisterApiBeginCallback_get();

  public static final native long new_RegisterApiBeginCallbackReqStruct();

  /**
   * Converts a derived struct address to its base-type address for the wrapper's superclass.
   */
  public static final native long RegisterApiBeginCallbackReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_RegisterApiBeginCallbackReqStruct(long paramLong);

  public static final native long new_RegisterApiBeginCallbackRespStruct();

  public static final native long RegisterApiBeginCallbackRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_RegisterApiBeginCallbackRespStruct(long paramLong);

  static {
    // A failed load is swallowed and only surfaces when a native method here is first called. When
    // the hook handles the call, the load is skipped.
    ChangeQuickRedirect changeQuickRedirect = RegisterApiBeginCallbackModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241444).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public RegisterApiBeginCallbackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RegisterApiBeginCallbackModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241445).a);
  }
}
