/*
 * Presents a native config node to Java. getNodeName is answered by a native call on this class's
 * handle, unless the redirect hook supplies the string. The protected constructor gives the base a
 * zero handle without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MutableConfig extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = MutableConfig.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 236191);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return MutableConfigModuleJNI.MutableConfig_getNodeName(swigCPtr, this);
  }

  protected MutableConfig() {
    super(0L, false);
  }

}
