/*
 * A Node subclass whose getNodeName asks the native side for the name through TextCurveModuleJNI,
 * unless a PatchProxy redirect answers first. Its only constructor is protected and passes Node a
 * zero address with ownership off.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextCurve extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = TextCurve.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 265070);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Sends this along with the stored address, which keeps the wrapper reachable during the
        // native call.
        return TextCurveModuleJNI.TextCurve_getNodeName(this.nativePointer, this);
    }

    protected TextCurve() {
        super(0, false);
    }
}
