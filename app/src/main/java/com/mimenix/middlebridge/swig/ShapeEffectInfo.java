/*
 * Read-only Java view of a native shape effect node; its name lookup is delegated to
 * ShapeEffectInfoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ShapeEffectInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativeHandle;

    protected ShapeEffectInfo() {
        super(0, false);
    }

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 259497);
            if (result.a) {
                return (String) result.b;
            }
        }
        // The lookup is done natively, using the stored address together with this wrapper
        // instance.
        return ShapeEffectInfoModuleJNI.ShapeEffectInfo_getNodeName(this.nativeHandle, this);
    }
}
