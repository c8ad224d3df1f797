/*
 * Declares the native functions for the gameplay-request-handler request and response structs and
 * loads the middle-bridge library; the response carries request_params and result strings. The
 * struct wrappers allocate, upcast and free through these natives and pass their cleanup actions
 * to registerCleaner. Each member with a Java body first checks hotfixRedirect and runs its own
 * code only when no patch reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterGameplayRequestHandlerModuleJNI {
  public static ChangeQuickRedirect hotfixRedirect;
  public final static native String kRegisterGameplayRequestHandler_get();
  public final static native long new_RegisterGameplayRequestHandlerReqStruct();
  public final static native long RegisterGameplayRequestHandlerReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterGameplayRequestHandlerReqStruct(long jarg1);
  /**
   * Getters return and setters take Java Strings. The wrapper argument next to the raw address
   * keeps that object alive while native code uses the struct.
   */
  public final static native String RegisterGameplayRequestHandlerRespStruct_request_params_get(long jarg1, RegisterGameplayRequestHandlerRespStruct jarg1_);
  public final static native void RegisterGameplayRequestHandlerRespStruct_request_params_set(long jarg1, RegisterGameplayRequestHandlerRespStruct jarg1_, String jarg2);
  public final static native String RegisterGameplayRequestHandlerRespStruct_result_get(long jarg1, RegisterGameplayRequestHandlerRespStruct jarg1_);
  public final static native void RegisterGameplayRequestHandlerRespStruct_result_set(long jarg1, RegisterGameplayRequestHandlerRespStruct jarg1_, String jarg2);
  public final static native long new_RegisterGameplayRequestHandlerRespStruct();
  public final static native long RegisterGameplayRequestHandlerRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterGameplayRequestHandlerRespStruct(long jarg1);

  public static void registerCleaner(Object referent, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    // When a patch handles this call, the skipped registration leaves an owned struct with no
    // automatic release.
    if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 241735).a) {
      Cleaner.create(referent, action);
    }
  }

  public RegisterGameplayRequestHandlerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241737).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241736).a) {
      // A missing library is tolerated here: the error is caught and ignored.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
