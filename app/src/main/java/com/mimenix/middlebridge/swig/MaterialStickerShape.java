/*
 * Represents a sticker shape node that passes a zero, non-owned pointer to Node. Its only
 * Java-side operation reads the node name from native code via swigCPtr, and the call is first
 * offered to the hotfix proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialStickerShape extends Node {
    public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;

  protected MaterialStickerShape() {
    super(0, false);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232626);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return MaterialStickerShapeModuleJNI.MaterialStickerShape_getNodeName(this.swigCPtr, this);
  }
}
