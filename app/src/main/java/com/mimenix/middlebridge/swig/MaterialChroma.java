/*
 * Wraps a native chroma material: getNodeName reads the node name through MaterialChromaModuleJNI
 * using this object's nativePtr, unless an installed changeQuickRedirect returns a value first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialChroma extends Material {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = MaterialChroma.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 231262);
            // Only a true a flag on the PatchProxy result short-circuits; otherwise the native
            // lookup runs.
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialChromaModuleJNI.MaterialChroma_getNodeName(this.nativePtr, this);
    }

    /**
     * Passes 0L and false up to Material; the constructor is protected, so only subclasses and
     * package code create instances directly.
     */
    protected MaterialChroma() {
        super(0L, false);
    }
}
