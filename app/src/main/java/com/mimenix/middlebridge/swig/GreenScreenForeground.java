/*
 * Java node type for a native green-screen foreground; its only constructor is protected and hands
 * Node a zero pointer with no ownership, and it overrides getNodeName.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GreenScreenForeground extends Node {
  public static ChangeQuickRedirect quickRedirect;
  protected GreenScreenForeground() {
    super(0L, false);
  }
  private transient long swigCPtr;

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 221984);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    // Reached only when no patch handles the call.
    return GreenScreenForegroundModuleJNI.GreenScreenForeground_getNodeName(this.swigCPtr, this);
  }
}
