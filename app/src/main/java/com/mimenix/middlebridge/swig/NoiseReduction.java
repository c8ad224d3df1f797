/*
 * Subclass of Node that gets its node name through NoiseReductionModuleJNI, using its own swigCPtr
 * field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NoiseReduction extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * This field is separate from Node's private swigCPtr; only this class's getNodeName reads it.
     */
    private transient long swigCPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236789);
            if (result.a) {
                return (String) result.b;
            }
        }
        return NoiseReductionModuleJNI.NoiseReduction_getNodeName(this.swigCPtr, this);
    }

    protected NoiseReduction() {
        // Passing 0 and false leaves Node with no address and registers no cleaner.
        super(0, false);
    }
}
