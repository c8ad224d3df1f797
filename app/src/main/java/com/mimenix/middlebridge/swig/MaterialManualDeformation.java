/*
 * Presents a manual deformation material as a Material whose node name is read from native code
 * through its JNI class, using the stored handle, unless the redirect supplies the name first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialManualDeformation extends Material {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPtr;

  protected MaterialManualDeformation() {
    super(0, false);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 232167);
      if (result.a) {
        return (String) result.b;
      }
    }
    return MaterialManualDeformationModuleJNI.MaterialManualDeformation_getNodeName(swigPtr, this);
  }

}
