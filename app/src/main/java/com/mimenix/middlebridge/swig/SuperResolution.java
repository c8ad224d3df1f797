/*
 * Exposes a native super-resolution graph node as a Node subclass whose only Java-side behaviour
 * is getNodeName, answered by the native library from this wrapper's address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SuperResolution extends Node {
    public static ChangeQuickRedirect redirect;
    private transient long nativePtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 263413);
            if (patchResult.a) {
                return (String) patchResult.b;
            }
        }
        return SuperResolutionModuleJNI.SuperResolution_getNodeName(this.nativePtr, this);
    }

    protected SuperResolution() {
        // Hands Node a zero address without ownership.
        super(0, false);
    }
}
