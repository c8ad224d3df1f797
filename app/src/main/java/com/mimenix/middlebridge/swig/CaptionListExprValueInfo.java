/*
 * Java view of a native list-expression value info node, named via
 * CaptionListExprValueInfoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionListExprValueInfo extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 200652);
      // A set flag makes result.b the returned name, and the native call is skipped.
      if (result.a) {
        return (String) result.b;
      }
    }
    return CaptionListExprValueInfoModuleJNI.CaptionListExprValueInfo_getNodeName(this.nativePtr, this);
  }

  /**
   * Passes Node a zero pointer without ownership, and nativePtr is left 0.
   */
  protected CaptionListExprValueInfo() {
    super(0, false);
  }
}
