/*
 * Exposes a native RecognizedSubtitleWord node's name through a Node subclass that can only be
 * built via its protected constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RecognizedSubtitleWord extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 241065);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Uses this class's private nativeHandle, which is separate from the 0 pointer given to
        // Node by the constructor.
        return RecognizedSubtitleWordModuleJNI.RecognizedSubtitleWord_getNodeName(this.nativeHandle, this);
    }

    protected RecognizedSubtitleWord() {
        super(0L, false);
    }
}
