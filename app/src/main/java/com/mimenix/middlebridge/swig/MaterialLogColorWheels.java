/*
 * Java face of a native log colour wheels material that reads its node name over JNI through the
 * stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialLogColorWheels extends Material {
    // Hotfix redirect; when set, a patch may take over the methods below.
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;

    protected MaterialLogColorWheels() {
        // Hands the base a zero address without ownership, so nothing is freed on this path and
        // nativePtr keeps its default of 0.
        super(0L, false);
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 232068);
            if(result.a) {
                return (String) result.b;
            }
        }
        return MaterialLogColorWheelsModuleJNI.MaterialLogColorWheels_getNodeName(this.nativePtr, this);
    }
}
