/*
 * A Node subclass that gets its node name from native code through QualityEnhanceModuleJNI, unless
 * a handled PatchProxy redirect supplies the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QualityEnhance extends Node {
    public static ChangeQuickRedirect redirect;
    private transient long nativePtr;

    @Override
    public String getNodeName() {
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 240289);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passes the stored address and this object itself to the native call.
        return QualityEnhanceModuleJNI.QualityEnhance_getNodeName(this.nativePtr, this);
    }

    protected QualityEnhance() {
        // Passes 0 and false to Node's constructor.
        super(0, false);
    }
}
