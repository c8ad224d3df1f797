/*
 * Java-side view of a native point node that reports its node name by calling the bridge with its
 * stored pointer. Its only constructor, meant for subclasses, gives the base Node a zero,
 * non-owning pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonPoint extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = CommonPoint.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203559);
      if (result.a) {
        return (String) result.b;
      }
    }
    return CommonPointModuleJNI.CommonPoint_getNodeName(swigCPtr, this);
  }

  protected CommonPoint() {
    super(0L, false);
  }

}
