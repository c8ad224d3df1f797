/*
 * Declares the native entry points for the player-status request and response structs and loads
 * the middle-bridge library. The response struct obtains a pointer from new_, passes it through
 * the upcast call to its base class, reads and writes its int result, and releases it with
 * delete_. registerCleaner connects that release to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPlayerStatusModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static {
    if (quickRedirect == null
      || !PatchProxy.a(null, quickRedirect, true, 218395).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) { }
    }
  }

  public static final native long GetPlayerStatusReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native String kGetPlayerStatus_get();
  /**
   * The response result is an int, accessed by native pointer together with its Java wrapper.
   */
  public static final native int GetPlayerStatusRespStruct_result_get(long jarg1, GetPlayerStatusRespStruct jarg1_);
  public static final native void GetPlayerStatusRespStruct_result_set(long jarg1, GetPlayerStatusRespStruct jarg1_, int jarg2);
  public static final native long new_GetPlayerStatusRespStruct();
  public static final native long GetPlayerStatusRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_GetPlayerStatusRespStruct(long jarg1);
  public static final native long new_GetPlayerStatusReqStruct();
  public static final native void delete_GetPlayerStatusReqStruct(long jarg1);

  /**
   * Cleaner.create runs action after obj becomes phantom reachable; action must hold no reference
   * to obj, or it never runs.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, action, null, quickRedirect, true, 218394);
      if (proxy.a) {
        return;
      }
    }
    Cleaner.create(obj, action);
  }

  public GetPlayerStatusModuleJNI() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218396);
      if (proxy.a) {
        return;
      }
    }
  }

}
