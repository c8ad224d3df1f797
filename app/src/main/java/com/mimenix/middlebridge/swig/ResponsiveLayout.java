/*
 * Java wrapper for a native layout node whose getNodeName reads the name through
 * ResponsiveLayoutModuleJNI, unless a patch supplies it via dispatch.b.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResponsiveLayout extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr587;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = ResponsiveLayout.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247962);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return ResponsiveLayoutModuleJNI.ResponsiveLayout_getNodeName(this.swigCPtr587, this);
    }

    /**
     * Passes address 0 and no ownership to Node, so constructing this class allocates no native
     * object.
     */
    protected ResponsiveLayout() {
        super(0, false);
    }
}
