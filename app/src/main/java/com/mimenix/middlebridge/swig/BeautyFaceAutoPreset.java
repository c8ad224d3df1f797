/*
 * Exposes a native preset's node name through JNI as a Node subclass; the protected constructor
 * gives Node pointer 0 without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeautyFaceAutoPreset extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    protected BeautyFaceAutoPreset() {
        super(0, false);
    }

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 198367);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Passes this class's swigCPtr field, not Node's pointer, to the native lookup.
        return BeautyFaceAutoPresetModuleJNI.BeautyFaceAutoPreset_getNodeName(this.swigCPtr, this);
    }
}
