/*
 * Node subtype whose node name comes from native code through ObjectLockedModuleJNI. The protected
 * constructor gives Node a zero pointer without ownership. getNodeName passes this class's own
 * nativeHandle and the Java object to the native getter, unless the PatchProxy hook returns a
 * string instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ObjectLocked extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;

    protected ObjectLocked() {
        // Zero pointer with clean=false, so the base class gets nothing to own or free.
        super(0L, false);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        // When the hook handles the call, its object result is cast to String and returned in
        // place of the native lookup.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return ObjectLockedModuleJNI.ObjectLocked_getNodeName(this.nativeHandle, this);
        }
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237268);
        if (proxy.a) {
            return (String) proxy.b;
        }
        return ObjectLockedModuleJNI.ObjectLocked_getNodeName(this.nativeHandle, this);
    }
}
