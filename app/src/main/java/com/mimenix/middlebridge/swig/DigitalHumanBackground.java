/*
 * Exposes a native background node as a Node whose getNodeName asks the native side for the name;
 * a PatchProxy result whose a flag is set replaces that call and its b value is returned as a
 * String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanBackground extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;

  protected DigitalHumanBackground() {
    super(0, false);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 207313);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return DigitalHumanBackgroundModuleJNI.DigitalHumanBackground_getNodeName(this.swigCPtr, this);
  }
}
