/*
 * Java handle for a native extra-info node that exposes only its node name, read through a JNI
 * call on its pointer unless the patch hook returns one first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExtraInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;

    protected ExtraInfo() {
        super(0L, false);
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = ExtraInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211859);
            if (result.a) {
                return (String) result.b;
            }
        }
        return ExtraInfoModuleJNI.ExtraInfo_getNodeName(this.nativePointer, this);
    }
}
