/*
 * Lists the native functions behind a config-file-path request struct and its response struct: new
 * and delete, upcast to the base type, getters and setters for two string fields, and a string
 * constant from native code. Loading the middle-bridge library in the static initializer binds
 * them. registerCleaner ties a free action to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmCacheSetConfigFilePathModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Accessors receive the wrapper alongside its pointer; the JNI argument keeps the wrapper
   * reachable, so its Cleaner cannot run mid-call.
   */
  public static final native String AlgorithmCacheSetConfigFilePathReqStruct_config_file_path_get(long cPtr, AlgorithmCacheSetConfigFilePathReqStruct algorithmCacheSetConfigFilePathReqStruct);

  public static final native void AlgorithmCacheSetConfigFilePathReqStruct_config_file_path_set(long cPtr, AlgorithmCacheSetConfigFilePathReqStruct algorithmCacheSetConfigFilePathReqStruct, String value);

  public static final native String AlgorithmCacheSetConfigFilePathReqStruct_local_resoruce_path_get(long cPtr, AlgorithmCacheSetConfigFilePathReqStruct algorithmCacheSetConfigFilePathReqStruct);

  public static final native void AlgorithmCacheSetConfigFilePathReqStruct_local_resoruce_path_set(long cPtr, AlgorithmCacheSetConfigFilePathReqStruct algorithmCacheSetConfigFilePathReqStruct, String value);

  /**
   * Its result is what the request wrapper passes up to the ReqStruct constructor.
   */
  public static final native long AlgorithmCacheSetConfigFilePathReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long AlgorithmCacheSetConfigFilePathRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * AlgorithmCacheSetConfigFilePathReqStruct calls this only from its cleanup runnable, once per
   * owned pointer.
   */
  public static final native void delete_AlgorithmCacheSetConfigFilePathReqStruct(long cPtr);

  public static final native void delete_AlgorithmCacheSetConfigFilePathRespStruct(long cPtr);

  public static final native String kAlgorithmCacheSetConfigFilePath_get();

  public static final native long new_AlgorithmCacheSetConfigFilePathReqStruct();

  public static final native long new_AlgorithmCacheSetConfigFilePathRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The library is not loaded when the patch hook claims the call. A failed load is caught so
    // the class still initializes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188871).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public AlgorithmCacheSetConfigFilePathModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188872).a) {
        return;
    }
  }

  /**
   * The action must hold no reference to obj, otherwise obj never becomes phantom reachable and
   * the action never fires.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188870).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
