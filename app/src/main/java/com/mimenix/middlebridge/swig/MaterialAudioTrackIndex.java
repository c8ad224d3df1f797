/*
 * Wraps a native MaterialAudioTrackIndex as a Material and returns its node name from
 * MaterialAudioTrackIndexModuleJNI, unless an installed PatchProxy hook answers the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAudioTrackIndex extends Material {
    public static ChangeQuickRedirect patchRedirect;
    private transient long cPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 231167);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return MaterialAudioTrackIndexModuleJNI.MaterialAudioTrackIndex_getNodeName(this.cPtr, this);
    }

    /**
     * Hands Material a zero address and owned false, so no native object is passed or owned
     * through this constructor.
     */
    protected MaterialAudioTrackIndex() {
        super(0L, false);
    }
}
