/*
 * Java handle for a native node whose name is read through a JNI call on its pointer, unless the
 * patch hook supplies the name first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExpressionMotionDriven extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;

    protected ExpressionMotionDriven() {
        super(0L, false);
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDriven.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211797);
            if (result.a) {
                return (String) result.b;
            }
        }
        return ExpressionMotionDrivenModuleJNI.ExpressionMotionDriven_getNodeName(this.nativePointer, this);
    }
}
