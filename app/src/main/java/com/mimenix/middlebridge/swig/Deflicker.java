/*
 * Exposes a native Deflicker as a Node whose name is read from native code through
 * DeflickerModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Deflicker extends Node {

  protected Deflicker() {
    super(0, false);
  }

  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  @Override
  public String getNodeName() {

    ChangeQuickRedirect changeQuickRedirect = Deflicker.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206365);
      if (result.a) {
        return (String) result.b;
      }
    }
    return DeflickerModuleJNI.Deflicker_getNodeName(swigCPtr, this);

  }

}
