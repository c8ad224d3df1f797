/*
 * Java handle for a native solid node that answers getNodeName by passing its stored address to
 * SolidModuleJNI, unless the redirect hook supplies a value first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Solid extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    protected Solid() {
        super(0, false);
    }

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            // When the result has a set, its b field is returned as the name and the native call
            // is skipped.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260212);
            if (result.a) {
                return (String) result.b;
            }
        }
        return SolidModuleJNI.Solid_getNodeName(this.swigCPtr, this);
    }
}
