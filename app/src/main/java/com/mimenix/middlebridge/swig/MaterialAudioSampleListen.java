/*
 * Wraps a native MaterialAudioSampleListen as a Material and reads its node name through
 * MaterialAudioSampleListenModuleJNI, unless a PatchProxy hook handles the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAudioSampleListen extends Material {
    public static ChangeQuickRedirect patchRedirect;
    private transient long cPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 231152);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return MaterialAudioSampleListenModuleJNI.MaterialAudioSampleListen_getNodeName(this.cPtr, this);
    }

    /**
     * Gives the superclass a zero address with owned set to false, so no native object is handed
     * over through this constructor.
     */
    protected MaterialAudioSampleListen() {
        super(0L, false);
    }
}
