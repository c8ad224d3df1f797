/*
 * Java side of a native node type; it fetches its name through TtsDriverModeModuleJNI. Its only
 * constructor hands Node address 0 without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsDriverMode extends Node {
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passes swigCPtr and this to the native name getter. When the patch hook handles the call,
     * proxy.b is returned instead.
     */
    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 267334);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return TtsDriverModeModuleJNI.TtsDriverMode_getNodeName(this.swigCPtr, this);
    }

    protected TtsDriverMode() {
        super(0, false);
    }
}
