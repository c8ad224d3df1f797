/*
 * Java view of a native AI beats node that exposes only its node name, read through
 * AiBeatsModuleJNI with this class's own pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiBeats extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AiBeats.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188257);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AiBeatsModuleJNI.AiBeats_getNodeName(this.swigCPtr, this);
    }

    /**
     * Passes a zero pointer and no ownership to Node, so this wrapper never frees native memory.
     */
    protected AiBeats() {
        super(0L, false);
    }
}
