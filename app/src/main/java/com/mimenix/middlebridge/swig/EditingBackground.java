/*
 * Node subtype for an editing background whose node name is fetched from native code through
 * EditingBackgroundModuleJNI, using this class's own stored pointer; the only constructor is
 * protected and hands Node a zero pointer without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EditingBackground extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209803);
            if (result.a) {
                return (String) result.b;
            }
        }
        return EditingBackgroundModuleJNI.EditingBackground_getNodeName(this.swigCPtr, this);
    }

    protected EditingBackground() {
        super(0L, false);
    }
}
