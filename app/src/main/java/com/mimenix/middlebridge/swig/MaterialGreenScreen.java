/*
 * Java wrapper for a green-screen material that reports its node name from native code, or from a
 * hotfix patch when one handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialGreenScreen extends Material {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;

  protected MaterialGreenScreen() {
    super(0L, false);
  }

  @Override
  public String getNodeName() {
    // When a patch handles the call, its result.b supplies the name.
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 231904);
      if (result.a) {
        return (String) result.b;
      }
    }
    return MaterialGreenScreenModuleJNI.MaterialGreenScreen_getNodeName(nativePtr, this);
  }
}
