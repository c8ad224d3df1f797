/*
 * Java view of a native origin-file node whose only method, getNodeName, asks the middle-bridge
 * library for the node's name through MouthShapeOriginFileModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeOriginFile extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;

  protected MouthShapeOriginFile() {
    super(0L, false);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginFile.changeQuickRedirect;

    if (changeQuickRedirect != null) {
      // If PatchProxy.a returns a result whose a field is true, its b field, cast to String,
      // becomes the name and native code is not called.
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234817);

      if (proxy.a) {
        return (String) (proxy.b);
      }
    }

    return MouthShapeOriginFileModuleJNI.MouthShapeOriginFile_getNodeName(nativePointer, this);
  }

}
