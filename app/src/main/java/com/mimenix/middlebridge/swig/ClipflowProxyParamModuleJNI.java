/*
 * Declares native functions that create and free proxy parameters and map one of their addresses
 * to another, all passing raw addresses as long.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowProxyParamModuleJNI {
  // Hotfix hook: when set, a patch may take over the methods below.
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Takes and returns only addresses with no wrapper, so the caller must keep the source object
   * alive during the call.
   */
  public static final native long ClipflowProxyParams_SWIGSmartPtrUpcast(long selfPtr);

  public static final native long new_ClipflowProxyParams();

  public static final native void delete_ClipflowProxyParams(long selfPtr);

  public ClipflowProxyParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202524).a) {}
  }
}
