/*
 * A node whose name is read from native code through the stored pointer. When the patch hook
 * handles the call, its object result is returned as the name instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StoryVideoModifyVideoConfig extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, quickRedirect, false, 262930);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        // Passes this along with the pointer so that the native side receives the Java object as
        // well.
        return StoryVideoModifyVideoConfigModuleJNI.StoryVideoModifyVideoConfig_getNodeName(this.nativePointer, this);
    }

    protected StoryVideoModifyVideoConfig() {
        super(0L, false);
    }
}
