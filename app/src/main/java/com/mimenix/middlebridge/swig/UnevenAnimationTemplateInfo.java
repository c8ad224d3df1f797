/*
 * Returns an animation template node's name from native code by passing this object's handle and
 * the object itself, unless the PatchProxy hook supplies a string first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UnevenAnimationTemplateInfo extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativeHandle;

  @Override
  public String getNodeName() {
    if(quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 267654);
      if(proxy.a) {
        return ((String) proxy.b);
      }
    }
    return UnevenAnimationTemplateInfoModuleJNI.UnevenAnimationTemplateInfo_getNodeName(nativeHandle, this);
  }

  protected UnevenAnimationTemplateInfo() {
    super(0, false);
  }

  
}
