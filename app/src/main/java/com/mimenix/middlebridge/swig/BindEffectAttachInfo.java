/*
 * Reads a native node's name through BindEffectAttachInfoModuleJNI, passing the stored raw pointer
 * and this object unless the PatchProxy hook supplies the value first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BindEffectAttachInfo extends Node {
    private transient long nativePointer;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 198693);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        String nodeName = BindEffectAttachInfoModuleJNI.BindEffectAttachInfo_getNodeName(this.nativePointer, this);
        return nodeName;
    }

    /**
     * Hands Node a zero pointer without ownership.
     */
    protected BindEffectAttachInfo() {
        super(0, false);
    }
}
