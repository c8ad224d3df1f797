/*
 * Exposes a native lyric motion blur node as a Node subclass whose only member reads the node name
 * through LyricMotionBlurModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricMotionBlur extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    /**
     * Gives Node a zero pointer without ownership, so the base has nothing to free.
     */
    protected LyricMotionBlur() {
        super(0L, false);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 229463);
            if (result.a) {
                return (String) result.b;
            }
        }
        return LyricMotionBlurModuleJNI.LyricMotionBlur_getNodeName(this.swigCPtr, this);
    }
}
