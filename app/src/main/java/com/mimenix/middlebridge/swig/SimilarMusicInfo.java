/*
 * Exposes a node whose name comes from native code, with PatchProxy allowed to supply the name
 * instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SimilarMusicInfo extends com.mimenix.middlebridge.swig.Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;

    protected SimilarMusicInfo() {
        // Passes address 0 and no ownership to the base Node.
        super(0L, false);
    }

    @Override
    public String getNodeName() {
        // Returns the patch result's b value as a String when PatchProxy handles the call, and
        // otherwise asks native code for the name using nativePointer.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259630);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return SimilarMusicInfoModuleJNI.SimilarMusicInfo_getNodeName(this.nativePointer, this);
    }
}
