/*
 * Node subclass whose node name is read from native code through OutpaintingRatioModuleJNI, using
 * this class's swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OutpaintingRatio extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    /**
     * Gives the Node base a 0 pointer with ownership false.
     */
    protected OutpaintingRatio() {
        super(0L, false);
    }

    /**
     * The hook may supply the name through proxy.b. Otherwise the pointer and this object go to
     * the native getter.
     */
    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = OutpaintingRatio.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237927);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return OutpaintingRatioModuleJNI.OutpaintingRatio_getNodeName(this.swigCPtr, this);
    }
}
