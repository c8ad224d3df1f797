/*
 * Exposes a native smart-relight material as a Material subclass, with only the node-name accessor
 * reading from the native side through its JNI module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialSmartRelight extends Material {
  public static ChangeQuickRedirect changeRedirect;
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    if (MaterialSmartRelight.changeRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, MaterialSmartRelight.changeRedirect, false, 232532);
      if (patchProxyResult.a)
      {
        return (String) patchProxyResult.b;
      }
    }
    return MaterialSmartRelightModuleJNI.MaterialSmartRelight_getNodeName(this.nativePtr, this);
  }

  /**
   * Gives the base class a 0 pointer without ownership, so no native object is created or freed
   * here.
   */
  protected MaterialSmartRelight() {
    super(0L, false);
  }
}
