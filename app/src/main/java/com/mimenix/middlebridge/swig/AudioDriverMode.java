/*
 * Returns a driver-mode node's name by passing its raw pointer to the JNI module, unless a
 * redirect returns the name first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioDriverMode extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AudioDriverMode.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 196758);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AudioDriverModeModuleJNI.AudioDriverMode_getNodeName(this.swigCPtr, this);
    }

    /**
     * Passes pointer 0 without ownership to Node, and swigCPtr here stays 0.
     */
    protected AudioDriverMode() {
        super(0, false);
    }
}
