/*
 * Exposes a native motion-blur config node's name to Java: getNodeName passes the stored pointer
 * and this wrapper to the JNI module. The protected constructor hands Node a zero pointer without
 * ownership, so only subclasses and package code create instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MotionBlurConfig extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234599);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MotionBlurConfigModuleJNI.MotionBlurConfig_getNodeName(this.swigCPtr, this);
    }

    protected MotionBlurConfig() {
        super(0L, false);
    }
}
