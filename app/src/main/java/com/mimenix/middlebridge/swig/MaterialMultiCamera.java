/*
 * Exposes a multi-camera material as a Node, not a Material. Its node name is fetched from native
 * code through MaterialMultiCameraModuleJNI using the stored handle, unless the redirect supplies
 * it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialMultiCamera extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;

  protected MaterialMultiCamera() {
    super(0, false);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 232219);
      if (result.a) {
        return (String) result.b;
      }
    }
    return MaterialMultiCameraModuleJNI.MaterialMultiCamera_getNodeName(swigPtr, this);
  }

}
