/*
 * Node subclass for a native TrackInfo whose one method, getNodeName, is answered by
 * TrackInfoModuleJNI unless PatchProxy supplies the string.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TrackInfo extends com.mimenix.middlebridge.swig.Node {
  public static ChangeQuickRedirect redirector;
  private transient long nativeHandle;

  protected TrackInfo() {
    // Passes a zero handle and no ownership up to Node.
    super(0, false);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirector = TrackInfo.redirector;
    if (redirector != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, redirector, false, 266880);
      if (proxyResult.a) {
        return (String) proxyResult.b;
      }
    }
    return TrackInfoModuleJNI.TrackInfo_getNodeName(this.nativeHandle, this);
  }
}
