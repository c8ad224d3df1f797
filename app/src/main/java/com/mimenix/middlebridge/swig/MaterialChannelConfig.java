/*
 * Exposes a native channel-config material to Java through a single override: getNodeName passes
 * this wrapper's nativePtr and the wrapper itself to MaterialChannelConfigModuleJNI and returns
 * the native string, unless an installed changeQuickRedirect supplies the result first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialChannelConfig extends Material {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = MaterialChannelConfig.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 231246);
            // The native call is skipped only when the PatchProxy result reports a as true; its b
            // value is then returned as the name.
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialChannelConfigModuleJNI.MaterialChannelConfig_getNodeName(this.nativePtr, this);
    }

    /**
     * Protected, so only subclasses and package classes can build one; it hands a zero pointer and
     * false to the Material constructor.
     */
    protected MaterialChannelConfig() {
        super(0L, false);
    }
}
