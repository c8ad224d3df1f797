/*
 * Gives a Java view of a native Node subtype whose node name is read through
 * DigitalHumanBsInfoModuleJNI using the pointer kept in swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanBsInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    /**
     * Hands Node a zero pointer with no ownership, and swigCPtr keeps its default of 0 after this
     * constructor.
     */
    protected DigitalHumanBsInfo() {
        super(0, false);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanBsInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // If this result's a flag is true, its b value is returned instead of the native name.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 207383);
            if (result.a) {
                return (String) result.b;
            }
        }
        return DigitalHumanBsInfoModuleJNI.DigitalHumanBsInfo_getNodeName(this.swigCPtr, this);
    }
}
