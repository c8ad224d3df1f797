/*
 * Java view of a native caption info node whose name is read from native code through
 * CaptionInfoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionInfo extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 200564);
      // When the flag is set, result.b is returned as the name and native code is not called.
      if (result.a) {
        return (String) result.b;
      }
    }
    return CaptionInfoModuleJNI.CaptionInfo_getNodeName(this.nativePtr, this);
  }

  /**
   * Hands Node a zero pointer with no ownership, and nativePtr keeps its default of 0.
   */
  protected CaptionInfo() {
    super(0, false);
  }
}
