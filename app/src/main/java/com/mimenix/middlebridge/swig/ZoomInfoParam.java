/*
 * A Node subclass whose node name comes from the native ZoomInfoParam_getNodeName, called with
 * nativePtr and this object, unless a patch supplies the string through result.b.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ZoomInfoParam extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290819);
            if (result.a) {
                return (String) result.b;
            }
        }
        return ZoomInfoParamModuleJNI.ZoomInfoParam_getNodeName(this.nativePtr, this);
    }

    protected ZoomInfoParam() {
        // The protected constructor gives Node a zero pointer with no ownership.
        super(0L, false);
    }
}
