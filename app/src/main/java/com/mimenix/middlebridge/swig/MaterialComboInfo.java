/*
 * Wraps a native combo-info node so callers can read its node name through the Node interface; the
 * name comes from MaterialComboInfoModuleJNI, using the address kept in nativePtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialComboInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;

    /**
     * Hands Node a zero address without ownership, and sets no address of its own.
     */
    protected MaterialComboInfo() {
        super(0, false);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231393);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Reaches native code only when the hook is null or its result's a flag is clear;
        // otherwise that result's b is returned as the name.
        return MaterialComboInfoModuleJNI.MaterialComboInfo_getNodeName(this.nativePtr, this);
    }
}
