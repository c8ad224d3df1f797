/*
 * Wraps a native subtitle batch-editing node as a Node and exposes its node name, fetched from the
 * native side through its module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleBatchEditingInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263145);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // Passes this class's own nativePointer field, not an address held by Node, along with the
        // wrapper object.
        return SubtitleBatchEditingInfoModuleJNI.SubtitleBatchEditingInfo_getNodeName(this.nativePointer, this);
    }

    /**
     * Gives Node address 0 and no ownership. Being protected, it can be called only from
     * subclasses or this package.
     */
    protected SubtitleBatchEditingInfo() {
        super(0L, false);
    }
}
