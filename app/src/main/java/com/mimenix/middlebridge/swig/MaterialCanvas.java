/*
 * Wraps a native MaterialCanvas as a Material and forwards getNodeName to MaterialCanvasModuleJNI,
 * unless a PatchProxy hook answers it first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialCanvas extends Material {
    public static ChangeQuickRedirect patchRedirect;
    private transient long cPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 231205);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return MaterialCanvasModuleJNI.MaterialCanvas_getNodeName(this.cPtr, this);
    }

    /**
     * Calls the superclass with a zero address and owned false, so no native object is handed over
     * here.
     */
    protected MaterialCanvas() {
        super(0L, false);
    }
}
