/*
 * Wraps a native MaterialBeat as a Material and returns its node name from MaterialBeatModuleJNI,
 * or the value from a PatchProxy hook that reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialBeat extends Material {
    public static ChangeQuickRedirect patchRedirect;
    private transient long cPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 231180);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return MaterialBeatModuleJNI.MaterialBeat_getNodeName(this.cPtr, this);
    }

    /**
     * Calls the superclass with a zero address and owned false, so this constructor passes no
     * native object on.
     */
    protected MaterialBeat() {
        super(0L, false);
    }
}
