/*
 * Exposes a native mouth-shape driver node's name to Java, forwarding the stored pointer and this
 * wrapper to its JNI module. The protected constructor gives Node a zero pointer without
 * ownership, so only subclasses and package code create it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeDriver extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234671);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MouthShapeDriverModuleJNI.MouthShapeDriver_getNodeName(this.swigCPtr, this);
    }

    protected MouthShapeDriver() {
        super(0L, false);
    }
}
