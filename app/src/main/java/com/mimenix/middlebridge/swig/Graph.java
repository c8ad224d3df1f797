/*
 * Java view of a native graph node, a Node subclass whose only shown behavior is reading its name
 * from native code through GraphModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Graph extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 221801);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        // Unless a patch supplies the name first, it is read natively from the stored swigCPtr,
        // with this passed alongside.
        return GraphModuleJNI.Graph_getNodeName(this.swigCPtr, this);
    }

    /**
     * Hands Node a zero address and no ownership.
     */
    protected Graph() {
        super(0, false);
    }
}
