/*
 * Gives Java a handle to a native config node, whose name getNodeName fetches from the native
 * library unless a hotfix hook supplies it first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Config extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            // When the hook's result has flag a set, its b field is cast to String and returned,
            // and the native call is skipped.
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 203909);
            if (result.a) {
                return (String) result.b;
            }
        }
        return ConfigModuleJNI.Config_getNodeName(this.nativePointer, this);
    }

    protected Config() {
        super(0, false);
    }
}
