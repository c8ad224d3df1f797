/*
 * Node subclass for a figure-zoom node. getNodeName passes nativeHandle to FigureZoomModuleJNI
 * unless an installed patch supplies the result through result.b.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FigureZoom extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativeHandle;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212011);
            if (result.a) {
                return (String) result.b;
            }
        }
        return FigureZoomModuleJNI.FigureZoom_getNodeName(this.nativeHandle, this);
    }

    /**
     * Initialises Node with address 0 and ownership false, so Node will not free anything for this
     * instance.
     */
    protected FigureZoom() {
        super(0, false);
    }
}
