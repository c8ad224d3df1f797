package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialPlaceholderInfo extends Material {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigPtr;

    /**
     * Only subclasses can call this. The base gets a null pointer with no ownership, and no
     * cleaner is registered.
     */
    protected MaterialPlaceholderInfo() {
        super(0L, false);
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 232297);
            if (result.a) {
                return (String)result.b;
            }
        }

        return MaterialPlaceholderInfoModuleJNI.MaterialPlaceholderInfo_getNodeName(this.swigPtr, this);
    }
}
