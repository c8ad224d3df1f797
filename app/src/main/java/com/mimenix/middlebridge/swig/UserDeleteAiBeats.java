/*
 * Exposes a native node through the Node base class and reads its name from native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UserDeleteAiBeats extends Node {

    private transient long nativePtr;

    public static ChangeQuickRedirect quickRedirect;

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 275171);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Passes both the stored address and this wrapper to the native getter; if a redirect
        // handles the call, its b value is returned instead.
        return UserDeleteAiBeatsModuleJNI.UserDeleteAiBeats_getNodeName(nativePtr, this);
    }

    protected UserDeleteAiBeats() {
        super(0, false);
    }
}
