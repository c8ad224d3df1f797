/*
 * Java wrapper for a native audio balance material; its one method returns the node name through
 * MaterialAudioBalanceModuleJNI unless a hotfix patch handles the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAudioBalance extends Material {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  
  @Override
  public String getNodeName() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 231084);
      if (result.a) {
        return (String)result.b;
      }
    }
    return MaterialAudioBalanceModuleJNI.MaterialAudioBalance_getNodeName(this.nativePtr, this);
  }

  /**
   * Passes a zero pointer and no ownership to Material.
   */
  protected MaterialAudioBalance() {
    super(0L, false);
  }
}
