/*
 * Exposes a native node's name through the Node base class by passing this object's pointer to the
 * native getter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorMatchInfo extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  /**
   * Gives the base class a zero pointer and no ownership.
   */
  protected ColorMatchInfo() {
    super(0L, false);
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203172);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    
    return ColorMatchInfoModuleJNI.ColorMatchInfo_getNodeName(swigCPtr, this);
  }

}
