/*
 * Proxy for a native texture node whose getNodeName asks TextureModuleJNI for the name using
 * nativeHandle. If changeQuickRedirect is set and the result's a field is true, the result's b
 * value is returned as the name instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Texture extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;

  protected Texture() {
    super(0L, false);
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 266547);
      if (result.a) {
        return (String) result.b;
      }
    }
    return TextureModuleJNI.Texture_getNodeName(nativeHandle, this);
  }

}
