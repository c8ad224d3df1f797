/*
 * Declares the native functions behind the frame-timeout-callback request and response structs,
 * including the response's time and msg field accessors, and loads the middle-bridge library.
 * Struct wrappers create, upcast and delete through it and register their cleanup with
 * registerCleaner. The members with Java bodies defer to PatchProxy when hotfixRedirect is set and
 * the patch reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterFrameTimeoutCallbackModuleJNI {
  public static ChangeQuickRedirect hotfixRedirect;
  public final static native String kRegisterFrameTimeoutCallback_get();
  public final static native long new_RegisterFrameTimeoutCallbackReqStruct();
  public final static native long RegisterFrameTimeoutCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterFrameTimeoutCallbackReqStruct(long jarg1);
  /**
   * time is exchanged as a long and msg as a String. Each accessor takes the struct address plus
   * its wrapper, which stays reachable for the duration of the call.
   */
  public final static native long RegisterFrameTimeoutCallbackRespStruct_time_get(long jarg1, RegisterFrameTimeoutCallbackRespStruct jarg1_);
  public final static native void RegisterFrameTimeoutCallbackRespStruct_time_set(long jarg1, RegisterFrameTimeoutCallbackRespStruct jarg1_, long jarg2);
  public final static native String RegisterFrameTimeoutCallbackRespStruct_msg_get(long jarg1, RegisterFrameTimeoutCallbackRespStruct jarg1_);
  public final static native void RegisterFrameTimeoutCallbackRespStruct_msg_set(long jarg1, RegisterFrameTimeoutCallbackRespStruct jarg1_, String jarg2);
  public final static native long new_RegisterFrameTimeoutCallbackRespStruct();
  public final static native long RegisterFrameTimeoutCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterFrameTimeoutCallbackRespStruct(long jarg1);

  public static void registerCleaner(Object referent, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 241708).a) {
      // The Cleaner runs action once referent becomes phantom reachable. For this reason, action
      // must not refer back to referent, or the referent is never collected.
      Cleaner.create(referent, action);
    }
  }

  public RegisterFrameTimeoutCallbackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241710).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241709).a) {
      try {
        // UnsatisfiedLinkError is swallowed, which lets the class finish initializing.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
