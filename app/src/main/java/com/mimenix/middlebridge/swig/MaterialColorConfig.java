/*
 * Wraps a native color-config object and, unlike the material wrappers, extends Node directly. Its
 * one method, getNodeName, forwards this wrapper's nativePtr and the wrapper to
 * MaterialColorConfigModuleJNI, unless an installed changeQuickRedirect returns a result first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialColorConfig extends Node {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorConfig.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 231281);
            // When the PatchProxy result has a set, b is cast to String and returned without
            // touching native code.
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialColorConfigModuleJNI.MaterialColorConfig_getNodeName(this.nativePtr, this);
    }

    /**
     * Hands 0L and false to the Node constructor.
     */
    protected MaterialColorConfig() {
        super(0L, false);
    }
}
