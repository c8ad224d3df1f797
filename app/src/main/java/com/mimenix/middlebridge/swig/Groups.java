/*
 * Wraps a native Groups node as a Node subclass whose node name is read through GroupsModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Groups extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = Groups.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When a redirect is set and the result's a field is true, the result's b value is
            // returned as the name without any native call.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 222043);
            if (result.a) {
                return (String) result.b;
            }
        }
        return GroupsModuleJNI.Groups_getNodeName(this.nativePointer, this);
    }

    protected Groups() {
        // Gives Node a zero pointer and a false flag.
        super(0, false);
    }
}
