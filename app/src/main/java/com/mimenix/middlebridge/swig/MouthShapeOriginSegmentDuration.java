/*
 * Java view of a native segment-duration node; its only method, getNodeName, returns the name that
 * MouthShapeOriginSegmentDurationModuleJNI reports for this node.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeOriginSegmentDuration extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;

  protected MouthShapeOriginSegmentDuration() {
    super(0L, false);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = MouthShapeOriginSegmentDuration.changeQuickRedirect;

    // A redirect is checked first; if PatchProxy.a returns a true a field, its b field is returned
    // instead of calling native code.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234850);

      if (proxy.a) {
        return (String) (proxy.b);
      }
    }

    return MouthShapeOriginSegmentDurationModuleJNI.MouthShapeOriginSegmentDuration_getNodeName(nativePointer, this);
  }

}
