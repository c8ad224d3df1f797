/*
 * Java view of a native TextAigcConfig node that reports its node name through a native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextAigcConfig extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = TextAigcConfig.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 264960);
      if (result.a) {
        return (String)result.b;
      }

    }

    // Passes the stored address to the native getter, unless a hotfix patch supplies the name
    // instead.
    return TextAigcConfigModuleJNI.TextAigcConfig_getNodeName(this.swigCPtr, this);
  }

  protected TextAigcConfig() {
    super(0, false);
  }

}
