/*
 * Java handle for a native curve-speed node whose node name is fetched through
 * CurveSpeedModuleJNI, passing nativePtr together with the object itself.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CurveSpeed extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 205959);
            if (result.a) {
                return (String) result.b;
            }
        }
        return CurveSpeedModuleJNI.CurveSpeed_getNodeName(this.nativePtr, this);
    }

    /**
     * Builds the parent with a zero pointer and no ownership.
     */
    protected CurveSpeed() {
        super(0, false);
    }
}
