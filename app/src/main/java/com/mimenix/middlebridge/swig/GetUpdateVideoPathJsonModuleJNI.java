/*
 * Declares native entry points for a video-path update request and response, which hold a draft, a
 * string-to-string path map and a result string. The "middle-bridge" library is loaded during
 * class initialization. registerCleaner attaches a cleanup runnable to a wrapper so its native
 * object is freed after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetUpdateVideoPathJsonModuleJNI {
  /**
   * While this is null, each non-native method here runs its body; when it is set, a true flag on
   * the PatchProxy result skips that body.
   */
  public static ChangeQuickRedirect quickRedirect;
  public final static native String kGetUpdateVideoPathJson_get();
  public final static native long new_GetUpdateVideoPathJsonReqStruct();
  /**
   * Yields the ReqStruct base address that is handed to the superclass constructor.
   */
  public final static native long GetUpdateVideoPathJsonReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long GetUpdateVideoPathJsonReqStruct_draft_get(long jarg1, GetUpdateVideoPathJsonReqStruct jarg1_);
  public final static native void GetUpdateVideoPathJsonReqStruct_draft_set(long jarg1, GetUpdateVideoPathJsonReqStruct jarg1_, long jarg2, Draft jarg2_);
  /**
   * Returns the map's native address, not a Java-side copy of the map.
   */
  public final static native long GetUpdateVideoPathJsonReqStruct_update_path_map_get(long jarg1, GetUpdateVideoPathJsonReqStruct jarg1_);
  public final static native void GetUpdateVideoPathJsonReqStruct_update_path_map_set(long jarg1, GetUpdateVideoPathJsonReqStruct jarg1_, long jarg2, MapOfStringString jarg2_);
  public final static native void delete_GetUpdateVideoPathJsonReqStruct(long jarg1);
  public final static native long new_GetUpdateVideoPathJsonRespStruct();
  public final static native long GetUpdateVideoPathJsonRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GetUpdateVideoPathJsonRespStruct_result_get(long jarg1, GetUpdateVideoPathJsonRespStruct jarg1_);
  public final static native void GetUpdateVideoPathJsonRespStruct_result_set(long jarg1, GetUpdateVideoPathJsonRespStruct jarg1_, String jarg2);
  public final static native void delete_GetUpdateVideoPathJsonRespStruct(long jarg1);

  static {
    // A load failure is swallowed, so the class still initializes and the error surfaces at the
    // first native call instead.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 220691).a) {
      try {
        java.lang.System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError unused) {
      }
    }
  }

  /**
   * The runnable must not hold obj, or obj would never become unreachable and the cleaner would
   * never run.
   */
  public static void registerCleaner(java.lang.Object obj, java.lang.Runnable runnable) {
    if (quickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, quickRedirect, true, 220690).a) {
        return;
      }
    }
    Cleaner.create(obj, runnable);
  }

  public GetUpdateVideoPathJsonModuleJNI() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 220692).a) {
        return;
      }
    }
  }
}
