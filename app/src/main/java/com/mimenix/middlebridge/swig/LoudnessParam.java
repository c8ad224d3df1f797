/*
 * Node subclass whose getNodeName asks LoudnessParamModuleJNI for the name, passing its
 * swigCPtr430 field and itself.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LoudnessParam extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr430;

    /**
     * Protected, so only subclasses and code in this package can construct one.
     */
    protected LoudnessParam() {
        super(0, false);
    }

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 229044);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // A patched result supplies the name directly; otherwise the native call gets swigCPtr430
        // and this object.
        return LoudnessParamModuleJNI.LoudnessParam_getNodeName(this.swigCPtr430, this);
    }
}
