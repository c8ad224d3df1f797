/*
 * Exposes a mask material as a Material whose node name comes from native code via
 * MaterialMaskModuleJNI, using the stored handle, unless the redirect answers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialMask extends Material {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;

  protected MaterialMask() {
    super(0, false);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 232193);
      if (result.a) {
        return (String) result.b;
      }
    }
    return MaterialMaskModuleJNI.MaterialMask_getNodeName(swigPtr, this);
  }

}
