/*
 * Exposes a native tracking configuration as a Node and answers getNodeName from native code
 * through the cPtr field, unless an installed patch supplies the name.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTrackingConfig extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long cPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // When the patch reports that it handled the call, its result object is returned in
            // place of the native lookup.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 290040);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return VideoTrackingConfigModuleJNI.VideoTrackingConfig_getNodeName(this.cPtr, this);
    }

    protected VideoTrackingConfig() {
        super(0, false);
    }
}
