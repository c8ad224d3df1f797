/*
 * Wraps a native digital-human figure-effect node and reads its node name through
 * MaterialDigitalHumanFigureEffectModuleJNI, using the held address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialDigitalHumanFigureEffect extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;

    /**
     * Gives Node a zero address without ownership; this class assigns no address of its own.
     */
    protected MaterialDigitalHumanFigureEffect() {
        super(0, false);
    }

    /**
     * When the hook returns a result whose a flag is set, that result's b is returned instead of
     * the native name.
     */
    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231494);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialDigitalHumanFigureEffectModuleJNI.MaterialDigitalHumanFigureEffect_getNodeName(this.nativePtr, this);
    }
}
