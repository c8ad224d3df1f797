/*
 * Java proxy for a native sub-draft stack node; getNodeName passes swigCPtr and this to the native
 * library and returns the string, or the proxy result's field b when a redirect handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubDraftStack extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr;

    protected SubDraftStack() {
        // Hands Node a 0 pointer with no ownership, so this constructor allocates and frees
        // nothing.
        super(0, false);
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 263010);
            if (result.a) {
                return (String) result.b;
            }
        }
        return SubDraftStackModuleJNI.SubDraftStack_getNodeName(this.swigCPtr, this);
    }
}
