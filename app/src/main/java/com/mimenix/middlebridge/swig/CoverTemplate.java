/*
 * Wraps a native cover template node and fetches its node name through CoverTemplateModuleJNI,
 * using this object's swigCPtr field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CoverTemplate extends Node {
  public static ChangeQuickRedirect redirect;
  private transient long swigCPtr;

  protected CoverTemplate() {
    // Hands Node a zero pointer without ownership, so nothing native is registered for cleanup.
    super(0L, false);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204977);
      if (result.a) {
        return (String) result.b;
      }
    }
    return CoverTemplateModuleJNI.CoverTemplate_getNodeName(this.swigCPtr, this);
  }
}
