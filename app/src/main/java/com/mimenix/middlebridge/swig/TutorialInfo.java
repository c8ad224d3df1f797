/*
 * Wraps a native tutorial node and gets its node name from the native getter, unless an installed
 * hotfix patch answers the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TutorialInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;

    @Override
    public String getNodeName() {
        // When a patch is installed and its result is flagged, that result is returned as the name
        // and native code is never reached.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 267524);
            if (result.a) {
                return (String) result.b;
            }
        }
        return TutorialInfoModuleJNI.TutorialInfo_getNodeName(this.nativePtr, this);
    }

    protected TutorialInfo() {
        super(0L, false);
    }
}
