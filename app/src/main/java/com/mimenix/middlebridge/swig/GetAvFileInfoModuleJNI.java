/*
 * Declares the native constructor, destructor and upcast helper for the AV-file-info request and
 * response structs. It also declares string getters and setters for the request's path and the
 * response's result, and a getter for a string constant. The static initializer loads the
 * middle-bridge library so these methods can bind. registerCleaner attaches a struct wrapper's
 * cleanup action to that wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAvFileInfoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native long new_GetAvFileInfoRespStruct();
  public final static native void delete_GetAvFileInfoRespStruct(long classType);
  public final static native long GetAvFileInfoRespStruct_SWIGSmartPtrUpcast(long classType);
  /**
   * result crosses the boundary as a Java String, unlike the numeric fields in the other modules
   * that pass raw longs.
   */
  public final static native String GetAvFileInfoRespStruct_result_get(long classType, GetAvFileInfoRespStruct obj);
  public final static native void GetAvFileInfoRespStruct_result_set(long classType, GetAvFileInfoRespStruct obj, String value);
  public final static native long new_GetAvFileInfoReqStruct();
  public final static native void delete_GetAvFileInfoReqStruct(long classType);
  public final static native long GetAvFileInfoReqStruct_SWIGSmartPtrUpcast(long classType);
  public final static native String GetAvFileInfoReqStruct_path_get(long classType, GetAvFileInfoReqStruct obj);
  public final static native void GetAvFileInfoReqStruct_path_set(long classType, GetAvFileInfoReqStruct obj, String value);
  public final static native String kGetAvFileInfo_get();

  static {
    ChangeQuickRedirect redirect = patchRedirect;
    // Loading happens unless a patch redirect is installed and the proxy result's flag is set.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 214723).a) {
      try {
        // After a failed load, each native call below throws UnsatisfiedLinkError when it is first
        // invoked.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }

  public static void registerCleaner(Object ref, Runnable action) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(ref, action, null, redirect, true, 214722).a) {
      return;
    }
    // action runs once, after ref becomes phantom reachable. If it held ref, ref would stay
    // reachable and the action would never run.
    Cleaner.create(ref, action);
  }

  public GetAvFileInfoModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214724).a) {
    }
  }
}
