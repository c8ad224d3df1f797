/*
 * Node subclass whose getNodeName forwards to a native call with its pointer field and itself,
 * unless a hotfix patch supplies the string. The protected constructor gives the base class a zero
 * pointer without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RoundRadius extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, changeQuickRedirect, false, 249175);
            if (patch.a) {
                return (String) patch.b;
            }
        }
        return RoundRadiusModuleJNI.RoundRadius_getNodeName(this.swigCPtr, this);
    }

    protected RoundRadius() {
        super(0, false);
    }
}
