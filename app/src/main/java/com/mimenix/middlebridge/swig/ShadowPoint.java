/*
 * Read-only Java view of a native shadow point node; its node-name lookup delegates to
 * ShadowPointModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ShadowPoint extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativeHandle;

    protected ShadowPoint() {
        // Passes a zero address and no ownership to the base, so this class never frees native
        // memory itself.
        super(0, false);
    }

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 259466);
            if (result.a) {
                return (String) result.b;
            }
        }
        // The name is read natively from the stored address, with this object passed alongside it.
        return ShadowPointModuleJNI.ShadowPoint_getNodeName(this.nativeHandle, this);
    }
}
