/*
 * Node subclass whose getNodeName asks native code for the name through
 * AiMusicMvTemplateInfoModuleJNI, unless patchRedirect is set and its PatchProxy result is
 * flagged.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiMusicMvTemplateInfo extends Node {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 188373);
      if (result.a) {
        return (String) result.b;
      }
    }
    return AiMusicMvTemplateInfoModuleJNI.AiMusicMvTemplateInfo_getNodeName(nativePtr, this);
  }

  protected AiMusicMvTemplateInfo() {
    super(0L, false);
  }
}
