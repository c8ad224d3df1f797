/*
 * Exposes a native split-screen info node. getNodeName forwards swigCPtr and this to
 * SplitScreenInfoModuleJNI. If the patch check returns a result with its a flag set, getNodeName
 * instead returns result.b cast to String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 260494);
            if (result.a) {
                return (String) result.b;
            }
        }
        return SplitScreenInfoModuleJNI.SplitScreenInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * Passes a zero pointer and no ownership to Node.
     */
    protected SplitScreenInfo() {
        super(0L, false);
    }
}
