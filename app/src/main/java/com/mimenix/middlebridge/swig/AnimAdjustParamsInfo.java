/*
 * Presents a native anim-adjust info object as a Node and fetches its node name from native code
 * through AnimAdjustParamsInfoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AnimAdjustParamsInfo extends Node {
    private transient long nativePointer;
    public static ChangeQuickRedirect quickRedirect;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        // If the redirect reports a result, its value is returned as the name and the native call
        // is skipped.
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, quickRedirect, false, 189294);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return AnimAdjustParamsInfoModuleJNI.AnimAdjustParamsInfo_getNodeName(this.nativePointer, this);
    }

    /**
     * Passes address 0 and no ownership to Node.
     */
    protected AnimAdjustParamsInfo() {
        super(0, false);
    }
}
