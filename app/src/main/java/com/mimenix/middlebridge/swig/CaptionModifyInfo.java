/*
 * Java view of a native caption modify info node, named through CaptionModifyInfoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionModifyInfo extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 200671);
      // When the flag is set, result.b is returned and native code is not called.
      if (result.a) {
        return (String) result.b;
      }
    }
    return CaptionModifyInfoModuleJNI.CaptionModifyInfo_getNodeName(this.nativePtr, this);
  }

  /**
   * Hands Node a zero pointer with no ownership, and nativePtr keeps 0.
   */
  protected CaptionModifyInfo() {
    super(0, false);
  }
}
