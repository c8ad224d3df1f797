/*
 * Declares the native entry points for the VE plugin message callback module. The response struct
 * has get/set accessors for its message id, segment id, type, message text, finished flag and
 * progress. There are also a getter for the module key and new, delete and upcast calls for the
 * request and response structs. Loading the class loads the middle-bridge library, which must
 * happen before any native method here can link. registerCleaner hands a cleanup runnable to
 * Cleaner for an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterVEPluginMessageCallbackModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Each accessor takes the struct's raw native address and its Java wrapper and reads or writes
   * one field directly in native memory.
   */
  public static final native String RegisterVEPluginMessageCallbackRespStruct_messageID_get(long ptr, RegisterVEPluginMessageCallbackRespStruct self);

  public static final native void RegisterVEPluginMessageCallbackRespStruct_messageID_set(long ptr, RegisterVEPluginMessageCallbackRespStruct self, String value);

  public static final native String RegisterVEPluginMessageCallbackRespStruct_segmentID_get(long ptr, RegisterVEPluginMessageCallbackRespStruct self);

  public static final native void RegisterVEPluginMessageCallbackRespStruct_segmentID_set(long ptr, RegisterVEPluginMessageCallbackRespStruct self, String value);

  /**
   * The type is exchanged as a plain int, with no range check on the Java side.
   */
  public static final native int RegisterVEPluginMessageCallbackRespStruct_type_get(long ptr, RegisterVEPluginMessageCallbackRespStruct self);

  public static final native void RegisterVEPluginMessageCallbackRespStruct_type_set(long ptr, RegisterVEPluginMessageCallbackRespStruct self, int value);

  public static final native String RegisterVEPluginMessageCallbackRespStruct_message_get(long ptr, RegisterVEPluginMessageCallbackRespStruct self);

  public static final native void RegisterVEPluginMessageCallbackRespStruct_message_set(long ptr, RegisterVEPluginMessageCallbackRespStruct self, String value);

  /**
   * The finished flag and progress are separate fields, so each must be set on its own.
   */
  public static final native boolean RegisterVEPluginMessageCallbackRespStruct_finished_get(long ptr, RegisterVEPluginMessageCallbackRespStruct self);

  public static final native void RegisterVEPluginMessageCallbackRespStruct_finished_set(long ptr, RegisterVEPluginMessageCallbackRespStruct self, boolean value);

  /**
   * Progress crosses as a double.
   */
  public static final native double RegisterVEPluginMessageCallbackRespStruct_progress_get(long ptr, RegisterVEPluginMessageCallbackRespStruct self);

  public static final native void RegisterVEPluginMessageCallbackRespStruct_progress_set(long ptr, RegisterVEPluginMessageCallbackRespStruct self, double value);

  /**
   * Returns the module's key string from native code. It needs the library to be loaded.
   */
  public static final native String kRegisterVEPluginMessageCallback_get();

  public static final native long new_RegisterVEPluginMessageCallbackReqStruct();

  public static final native void delete_RegisterVEPluginMessageCallbackReqStruct(long ptr);

  /**
   * Turns a request-struct address into the address form the base wrapper class takes.
   */
  public static final native long RegisterVEPluginMessageCallbackReqStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native long new_RegisterVEPluginMessageCallbackRespStruct();

  public static final native void delete_RegisterVEPluginMessageCallbackRespStruct(long ptr);

  /**
   * Response wrappers call this before their superclass constructor.
   */
  public static final native long RegisterVEPluginMessageCallbackRespStruct_SWIGSmartPtrUpcast(long ptr);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // When patchRedirect is set and the flag on its result is true, the library is not loaded
    // here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242472).a) {
      try {
        // A failed load is swallowed, so the first native call afterwards throws
        // UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 242471).a) {
      return;
    }
    // Cleaner runs the runnable at most once, after target becomes phantom reachable. If the
    // runnable held target, target would never be collected.
    Cleaner.create(target, cleanup);
  }

  /**
   * The class holds only static members; an instance carries no state.
   */
  public RegisterVEPluginMessageCallbackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242473).a) {}
  }
}
