/*
 * Declares the native functions for the gameplay-response-handler request and response structs and
 * loads the middle-bridge library when the class initializes; the response holds task_id and
 * response_payload strings. Wrappers use new_, SWIGSmartPtrUpcast and delete_ to manage each
 * struct, and registerCleaner for automatic release. registerCleaner, the constructor and the
 * static initializer each run their bodies only if hotfixRedirect is null or PatchProxy does not
 * report the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterGameplayResponseHandlerModuleJNI {
  public static ChangeQuickRedirect hotfixRedirect;
  public final static native String kRegisterGameplayResponseHandler_get();
  public final static native long new_RegisterGameplayResponseHandlerReqStruct();
  /**
   * Converts a request-struct address into the form that the wrapper's superclass constructor
   * receives.
   */
  public final static native long RegisterGameplayResponseHandlerReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterGameplayResponseHandlerReqStruct(long jarg1);
  public final static native String RegisterGameplayResponseHandlerRespStruct_task_id_get(long jarg1, RegisterGameplayResponseHandlerRespStruct jarg1_);
  public final static native void RegisterGameplayResponseHandlerRespStruct_task_id_set(long jarg1, RegisterGameplayResponseHandlerRespStruct jarg1_, String jarg2);
  public final static native String RegisterGameplayResponseHandlerRespStruct_response_payload_get(long jarg1, RegisterGameplayResponseHandlerRespStruct jarg1_);
  public final static native void RegisterGameplayResponseHandlerRespStruct_response_payload_set(long jarg1, RegisterGameplayResponseHandlerRespStruct jarg1_, String jarg2);
  public final static native long new_RegisterGameplayResponseHandlerRespStruct();
  public final static native long RegisterGameplayResponseHandlerRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterGameplayResponseHandlerRespStruct(long jarg1);

  public static void registerCleaner(Object referent, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    // Cleaner.create frees nothing itself; it runs action after referent becomes phantom
    // reachable.
    if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 241762).a) {
      Cleaner.create(referent, action);
    }
  }

  public RegisterGameplayResponseHandlerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241764).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241763).a) {
      // Loading happens at class initialization, before any native method here can be called; a
      // failure is caught.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
