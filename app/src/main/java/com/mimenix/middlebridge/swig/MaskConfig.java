/*
 * A Node subclass whose getNodeName asks native code for the name, passing its own nativeHandle
 * field along with itself; the protected constructor hands Node a zero address and no ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaskConfig extends Node {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativeHandle;
  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 230793);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return MaskConfigModuleJNI.MaskConfig_getNodeName(this.nativeHandle, this);
  }
  
  protected MaskConfig() {
    super(0L, false);
  }
}
