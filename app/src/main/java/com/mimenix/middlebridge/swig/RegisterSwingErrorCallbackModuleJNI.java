/*
 * Declares the native entry points for the swing-error callback module. It has get/set accessors
 * for the response struct's error code and error info, a getter for the module's key string, and
 * new, delete and upcast calls for the request and response structs. The static initialiser loads
 * the middle-bridge library before any of these are used. registerCleaner ties a cleanup runnable
 * to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterSwingErrorCallbackModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Each accessor takes the raw native address of the struct together with its Java wrapper and
   * reads or writes one field in native memory.
   */
  public static final native int RegisterSwingErrorCallbackRespStruct_error_code_get(long ptr, RegisterSwingErrorCallbackRespStruct self);

  public static final native void RegisterSwingErrorCallbackRespStruct_error_code_set(long ptr, RegisterSwingErrorCallbackRespStruct self, int value);

  public static final native String RegisterSwingErrorCallbackRespStruct_error_info_get(long ptr, RegisterSwingErrorCallbackRespStruct self);

  public static final native void RegisterSwingErrorCallbackRespStruct_error_info_set(long ptr, RegisterSwingErrorCallbackRespStruct self, String value);

  public static final native String kRegisterSwingErrorCallback_get();

  public static final native long new_RegisterSwingErrorCallbackReqStruct();

  public static final native void delete_RegisterSwingErrorCallbackReqStruct(long ptr);

  /**
   * Converts a request-struct address into the address the base wrapper class expects.
   */
  public static final native long RegisterSwingErrorCallbackReqStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native long new_RegisterSwingErrorCallbackRespStruct();

  public static final native void delete_RegisterSwingErrorCallbackRespStruct(long ptr);

  public static final native long RegisterSwingErrorCallbackRespStruct_SWIGSmartPtrUpcast(long ptr);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Loading is skipped entirely when patchRedirect is set and the flag on its result is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242402).a) {
      try {
        // An UnsatisfiedLinkError is swallowed here, so a missing library only shows up when a
        // native method is first called, which then throws its own UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 242401).a) {
      return;
    }
    // Cleaner.create runs cleanup at most once, after target becomes phantom reachable. The
    // runnable must not refer to target, or target is never collected.
    Cleaner.create(target, cleanup);
  }

  /**
   * The class has only static members, so an instance holds no state.
   */
  public RegisterSwingErrorCallbackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242403).a) {}
  }
}
