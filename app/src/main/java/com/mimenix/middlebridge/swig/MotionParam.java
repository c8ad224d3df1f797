/*
 * Exposes a native motion node's name to Java by passing the stored pointer and this wrapper to
 * MotionParamModuleJNI. The protected constructor gives Node a zero pointer without ownership, so
 * only subclasses and package code create it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MotionParam extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234648);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MotionParamModuleJNI.MotionParam_getNodeName(this.swigCPtr, this);
    }

    protected MotionParam() {
        super(0L, false);
    }
}
