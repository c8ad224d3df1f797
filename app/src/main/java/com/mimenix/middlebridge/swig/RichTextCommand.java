/*
 * Gives access to a native node's name: getNodeName passes swigCPtr and this object to
 * RichTextCommandModuleJNI, unless the quickRedirect check returns result.b first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextCommand extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;

    /**
     * Builds the Node part with a zero pointer and no ownership.
     */
    protected RichTextCommand() {
        super(0L, false);
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248598);
            if (result.a) {
                return (String)result.b;
            }
        }

        return RichTextCommandModuleJNI.RichTextCommand_getNodeName(this.swigCPtr, this);
    }
}
