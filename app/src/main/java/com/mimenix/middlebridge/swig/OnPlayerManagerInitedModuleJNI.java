/*
 * Declares the native entry points for a player-manager-initialised message: a name constant, plus
 * create, delete and upcast functions for its request and response structures. Loading the native
 * library in the static block is what lets these declarations bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnPlayerManagerInitedModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // When the redirect does not intercept, the library is loaded once at class initialisation; a
    // load failure is swallowed, so errors appear only when a native method is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237602).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public static final native String kOnPlayerManagerInited_get();
  public static final native long new_OnPlayerManagerInitedReqStruct();
  public static final native long OnPlayerManagerInitedReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_OnPlayerManagerInitedReqStruct(long jarg1);
  public static final native long new_OnPlayerManagerInitedRespStruct();
  public static final native long OnPlayerManagerInitedRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_OnPlayerManagerInitedRespStruct(long jarg1);
public OnPlayerManagerInitedModuleJNI() {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237603).a) {
    return;
  }
}
}
