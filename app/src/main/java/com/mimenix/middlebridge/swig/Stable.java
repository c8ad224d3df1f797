/*
 * Wraps a native stable node as a Node subclass whose node name is read from native code through
 * StableModuleJNI. The protected constructor passes a zero pointer and false ownership to Node.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Stable extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    protected Stable() {
        super((long)0, false);
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 261294);
            if (result.a) {
                return (String)result.b;
            }
        }

        // Passes this class's own pointer field, not Node's, to the native getter.
        return StableModuleJNI.Stable_getNodeName(this.swigCPtr, this);
    }
}
