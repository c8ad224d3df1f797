/*
 * A Node subclass whose node name comes from native code through HdrSettingsModuleJNI, using this
 * class's own swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HdrSettings extends Node {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;

  protected HdrSettings() {
    // Passes a zero pointer without ownership to Node.
    super(0, false);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 222844);
        if (result.a) {
            return (String) result.b;
        }
    }
    return HdrSettingsModuleJNI.HdrSettings_getNodeName(this.swigCPtr, this);
  }
}
