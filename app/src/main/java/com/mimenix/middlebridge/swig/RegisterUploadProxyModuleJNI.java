/*
 * Declares the native entry points for the upload-proxy module. The response struct has get/set
 * accessors for its cache check flag, vid flag, cache time, source path, upload scene, version,
 * function name, callback id, report parameters and invoke type. There are also a key getter and
 * new, delete and upcast calls for the request and response structs. The static initialiser loads
 * the middle-bridge library when the class is first initialised, and registerCleaner attaches a
 * cleanup runnable to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterUploadProxyModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Every accessor names its struct by raw address plus Java wrapper. A stale or zero address
   * reaches native code unchecked from this side.
   */
  public static final native boolean RegisterUploadProxyRespStruct_check_cache_get(long ptr, RegisterUploadProxyRespStruct self);

  public static final native void RegisterUploadProxyRespStruct_check_cache_set(long ptr, RegisterUploadProxyRespStruct self, boolean value);

  public static final native boolean RegisterUploadProxyRespStruct_use_vid_get(long ptr, RegisterUploadProxyRespStruct self);

  public static final native void RegisterUploadProxyRespStruct_use_vid_set(long ptr, RegisterUploadProxyRespStruct self, boolean value);

  /**
   * The cache time crosses as a Java int, so it is limited to the signed 32-bit range.
   */
  public static final native int RegisterUploadProxyRespStruct_cache_time_get(long ptr, RegisterUploadProxyRespStruct self);

  public static final native void RegisterUploadProxyRespStruct_cache_time_set(long ptr, RegisterUploadProxyRespStruct self, int value);

  /**
   * String fields are copied across the JNI boundary on each get or set.
   */
  public static final native String RegisterUploadProxyRespStruct_srcPath_get(long ptr, RegisterUploadProxyRespStruct self);

  public static final native void RegisterUploadProxyRespStruct_srcPath_set(long ptr, RegisterUploadProxyRespStruct self, String value);

  public static final native String RegisterUploadProxyRespStruct_uploadScene_get(long ptr, RegisterUploadProxyRespStruct self);

  public static final native void RegisterUploadProxyRespStruct_uploadScene_set(long ptr, RegisterUploadProxyRespStruct self, String value);

  public static final native String RegisterUploadProxyRespStruct_version_get(long ptr, RegisterUploadProxyRespStruct self);

  public static final native void RegisterUploadProxyRespStruct_version_set(long ptr, RegisterUploadProxyRespStruct self, String value);

  public static final native String RegisterUploadProxyRespStruct_func_get(long ptr, RegisterUploadProxyRespStruct self);

  public static final native void RegisterUploadProxyRespStruct_func_set(long ptr, RegisterUploadProxyRespStruct self, String value);

  /**
   * The callback id is a 64-bit long.
   */
  public static final native long RegisterUploadProxyRespStruct_callbackId_get(long ptr, RegisterUploadProxyRespStruct self);

  public static final native void RegisterUploadProxyRespStruct_callbackId_set(long ptr, RegisterUploadProxyRespStruct self, long value);

  /**
   * Returns a raw long address, not a MapOfStringString object.
   */
  public static final native long RegisterUploadProxyRespStruct_report_params_get(long ptr, RegisterUploadProxyRespStruct self);

  /**
   * The map is passed twice, as its raw address and as its wrapper object.
   */
  public static final native void RegisterUploadProxyRespStruct_report_params_set(long ptr, RegisterUploadProxyRespStruct self, long valuePtr, MapOfStringString value);

  /**
   * The invoke type travels as a plain int.
   */
  public static final native int RegisterUploadProxyRespStruct_invokeType_get(long ptr, RegisterUploadProxyRespStruct self);

  public static final native void RegisterUploadProxyRespStruct_invokeType_set(long ptr, RegisterUploadProxyRespStruct self, int value);

  public static final native String kRegisterUploadProxy_get();

  public static final native long new_RegisterUploadProxyReqStruct();

  public static final native void delete_RegisterUploadProxyReqStruct(long ptr);

  /**
   * Converts a request-struct address into the form the base wrapper class expects.
   */
  public static final native long RegisterUploadProxyReqStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native long new_RegisterUploadProxyRespStruct();

  public static final native void delete_RegisterUploadProxyRespStruct(long ptr);

  public static final native long RegisterUploadProxyRespStruct_SWIGSmartPtrUpcast(long ptr);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The library load is skipped when patchRedirect is set and the flag on its result is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242429).a) {
      try {
        // An UnsatisfiedLinkError is swallowed here, so any native call below fails later with
        // UnsatisfiedLinkError instead of failing class loading now.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 242428).a) {
      return;
    }
    // The runnable runs at most once, after target becomes phantom reachable. It must not
    // reference target, or target is never collected.
    Cleaner.create(target, cleanup);
  }

  /**
   * The class holds only static members; an instance carries no state.
   */
  public RegisterUploadProxyModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242430).a) {}
  }
}
