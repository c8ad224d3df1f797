/*
 * Wraps a native frame-complement configuration node, of which only the node name is exposed, read
 * from native code on each call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ComplementFrameConfig extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  protected ComplementFrameConfig() {
    // Hands Node a zero pointer without ownership, so no native object is allocated here.
    super(0L, false);
  }
  
  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 203733);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return ComplementFrameConfigModuleJNI.ComplementFrameConfig_getNodeName(this.swigCPtr, this);
  }
}
