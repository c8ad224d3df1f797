/*
 * Node subclass whose only behaviour is a node-name lookup answered by a native call; its
 * protected constructor hands Node a zero pointer without ownership, and getNodeName passes this
 * class's own pointer field and the object to BackupMotionBlurEffectModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BackupMotionBlurEffect extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    protected BackupMotionBlurEffect() {
        super(0L, false);
    }

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult parameters = PatchProxy.a(this, changeQuickRedirect, false, 197987);
            if (parameters.a) {
                return (String) parameters.b;
            }
        }
        return BackupMotionBlurEffectModuleJNI.BackupMotionBlurEffect_getNodeName(this.swigCPtr, this);
    }
}
