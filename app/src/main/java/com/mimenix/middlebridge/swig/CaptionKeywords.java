/*
 * Java view of a native caption keywords node, whose name comes from CaptionKeywordsModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionKeywords extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 200587);
      // A set result flag returns result.b as the name and skips the native call.
      if (result.a) {
        return (String) result.b;
      }
    }
    return CaptionKeywordsModuleJNI.CaptionKeywords_getNodeName(this.nativePtr, this);
  }

  /**
   * Passes Node a zero pointer without ownership, and nativePtr stays 0.
   */
  protected CaptionKeywords() {
    super(0, false);
  }
}
