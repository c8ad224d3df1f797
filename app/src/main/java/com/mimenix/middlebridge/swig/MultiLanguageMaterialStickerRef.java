/*
 * Wraps a native sticker reference node as a MultiLanguageMaterialRef. getNodeName forwards the
 * stored pointer and this object to MultiLanguageMaterialStickerRefModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiLanguageMaterialStickerRef extends MultiLanguageMaterialRef {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialStickerRef.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235627);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // Falls through to native code unless changeQuickRedirect is set and the PatchProxy branch has
    // already returned a String.
    return MultiLanguageMaterialStickerRefModuleJNI.MultiLanguageMaterialStickerRef_getNodeName(this.swigCPtr, this);
  }
  
  protected MultiLanguageMaterialStickerRef() {
    super(0L, false);
  }
}
