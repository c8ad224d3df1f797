/*
 * Exposes the node name of a native mouth-shape driver in audio mode, forwarding the stored
 * pointer and this wrapper to its JNI module. The protected constructor hands Node a zero pointer
 * without ownership, so only subclasses and package code create instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeDriverAudioMode extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 234693);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MouthShapeDriverAudioModeModuleJNI.MouthShapeDriverAudioMode_getNodeName(this.swigCPtr, this);
    }

    protected MouthShapeDriverAudioMode() {
        super(0L, false);
    }
}
