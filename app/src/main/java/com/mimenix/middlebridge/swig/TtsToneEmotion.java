/*
 * Java side of a native tone-emotion node; it fetches its name through TtsToneEmotionModuleJNI.
 * Its only constructor hands Node address 0 without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsToneEmotion extends Node {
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
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 267403);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return TtsToneEmotionModuleJNI.TtsToneEmotion_getNodeName(this.swigCPtr, this);
    }

    protected TtsToneEmotion() {
        super(0, false);
    }
}
