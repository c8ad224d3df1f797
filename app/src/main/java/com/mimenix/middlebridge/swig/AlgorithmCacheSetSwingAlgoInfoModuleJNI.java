/*
 * Declares the native functions for a swing-algo-info request struct and its response struct:
 * allocation, freeing, base-type upcasts, one string field's getter and setter, and a native
 * string constant. The static initializer loads the middle-bridge library that provides them.
 * registerCleaner attaches a free action to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmCacheSetSwingAlgoInfoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long AlgorithmCacheSetSwingAlgoInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The wrapper object is passed with its pointer so it stays reachable, and its Cleaner idle, for
   * the duration of the native call.
   */
  public static final native String AlgorithmCacheSetSwingAlgoInfoReqStruct_swing_algo_info_get(long cPtr, AlgorithmCacheSetSwingAlgoInfoReqStruct algorithmCacheSetSwingAlgoInfoReqStruct);

  public static final native void AlgorithmCacheSetSwingAlgoInfoReqStruct_swing_algo_info_set(long cPtr, AlgorithmCacheSetSwingAlgoInfoReqStruct algorithmCacheSetSwingAlgoInfoReqStruct, String value);

  public static final native long AlgorithmCacheSetSwingAlgoInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Native memory from new_AlgorithmCacheSetSwingAlgoInfoReqStruct must be released through this
   * function.
   */
  public static final native void delete_AlgorithmCacheSetSwingAlgoInfoReqStruct(long cPtr);

  public static final native void delete_AlgorithmCacheSetSwingAlgoInfoRespStruct(long cPtr);

  public static final native String kAlgorithmCacheSetSwingAlgoInfo_get();

  public static final native long new_AlgorithmCacheSetSwingAlgoInfoReqStruct();

  public static final native long new_AlgorithmCacheSetSwingAlgoInfoRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The load is skipped if the patch hook claims the call. An UnsatisfiedLinkError is caught so
    // class initialization does not fail.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188898).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public AlgorithmCacheSetSwingAlgoInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188899).a) {
        return;
    }
  }

  /**
   * The runnable must not capture obj, or the action would keep obj alive and never run.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188897).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
