/*
 * Java view of a native AI emoji config node that exposes only its node name, read through
 * AiEmojiConfigModuleJNI with this class's pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiEmojiConfig extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AiEmojiConfig.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188277);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AiEmojiConfigModuleJNI.AiEmojiConfig_getNodeName(this.swigCPtr, this);
    }

    /**
     * Passes a zero pointer and no ownership to Node, so this wrapper never frees native memory.
     */
    protected AiEmojiConfig() {
        super(0L, false);
    }
}
