/*
 * A Node subclass whose node name comes from a native call on its stored pointer; its only
 * constructor passes a zero, non-owning pointer to the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartComplementFrame extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259908);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SmartComplementFrameModuleJNI.SmartComplementFrame_getNodeName(this.swigCPtr, this);
    }

    protected SmartComplementFrame() {
        super(0L, false);
    }
}
