/*
 * Wraps a native color-curves material, exposing getNodeName, which forwards this wrapper's
 * nativePtr and the wrapper to MaterialColorCurvesModuleJNI, unless an installed
 * changeQuickRedirect answers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialColorCurves extends Material {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurves.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 231308);
            // The redirect result replaces the native name only when its a flag is true.
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialColorCurvesModuleJNI.MaterialColorCurves_getNodeName(this.nativePtr, this);
    }

    /**
     * Passes a zero pointer and false to Material; instances come from subclasses or package code.
     */
    protected MaterialColorCurves() {
        super(0L, false);
    }
}
