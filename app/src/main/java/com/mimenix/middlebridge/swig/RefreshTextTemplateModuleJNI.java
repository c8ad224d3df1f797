/*
 * Declares the native entry points for the refresh-text-template request and response structs:
 * creation, deletion, smart-pointer upcast, and get/set of the request's params field. It loads
 * the middle-bridge library when the class initialises. registerCleaner ties a Runnable to an
 * object's reachability through sun.misc.Cleaner, and wrapper classes use it to release native
 * memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RefreshTextTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final native String kRefreshTextTemplate_get();

  public static final native long new_RefreshTextTemplateReqStruct();

  /**
   * Returns a native address for the params value; both the struct's raw address and its Java
   * wrapper are passed.
   */
  public static final native long RefreshTextTemplateReqStruct_params_get(long paramLong, RefreshTextTemplateReqStruct paramRefreshTextTemplateReqStruct);

  public static final native void RefreshTextTemplateReqStruct_params_set(long paramLong1, RefreshTextTemplateReqStruct paramRefreshTextTemplateReqStruct, long paramLong2, TextTemplateRefreshCmdParam paramTextTemplateRefreshCmdParam);

  public static final native long RefreshTextTemplateReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_RefreshTextTemplateReqStruct(long paramLong);

  public static final native long new_RefreshTextTemplateRespStruct();

  public static final native long RefreshTextTemplateRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_RefreshTextTemplateRespStruct(long paramLong);

  static {
    // A load failure is swallowed, so the error only appears when one of these native methods is
    // first called. If the hook handles the call, the library is not loaded here at all.
    ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241394).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  /**
   * Cleaner runs the action once, after obj becomes phantom reachable. The action must therefore
   * not refer to obj, or obj would never become unreachable.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(obj, action, null, changeQuickRedirect, true, 241393).a))
      Cleaner.create(obj, action);
  }

  public RefreshTextTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RefreshTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241395).a);
  }
}
