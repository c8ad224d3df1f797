/*
 * Java view of a native list-expression mode info node, named through
 * CaptionListExprModeInfoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionListExprModeInfo extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 200620);
      // When the flag is set, result.b is the name and native code is not reached.
      if (result.a) {
        return (String) result.b;
      }
    }
    return CaptionListExprModeInfoModuleJNI.CaptionListExprModeInfo_getNodeName(this.nativePtr, this);
  }

  /**
   * Gives Node a zero pointer without ownership, and nativePtr remains 0.
   */
  protected CaptionListExprModeInfo() {
    super(0, false);
  }
}
