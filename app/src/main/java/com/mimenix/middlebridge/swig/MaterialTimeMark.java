/*
 * Java wrapper for a time-mark material that extends Material. Its one getter reads the node name
 * through MaterialTimeMarkModuleJNI using nativeHandle. The protected no-argument constructor
 * hands the base class a zero handle without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialTimeMark extends Material {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long nativeHandle;
  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 232826);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return MaterialTimeMarkModuleJNI.MaterialTimeMark_getNodeName(this.nativeHandle, this);
  }
  
  protected MaterialTimeMark() {
    super(0L, false);
  }
}
