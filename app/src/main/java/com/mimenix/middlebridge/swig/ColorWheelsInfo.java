/*
 * Exposes a native color wheels node to Java and forwards the node-name query to the JNI module
 * using this class's own pointer field; the protected constructor gives the base node pointer 0
 * without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorWheelsInfo extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = ColorWheelsInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203274);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ColorWheelsInfoModuleJNI.ColorWheelsInfo_getNodeName(this.swigCPtr, this);
  }

  protected ColorWheelsInfo() {
    super(0L, false);
  }
}
