/*
 * Exposes a text mask configuration as a Node whose node name is read from native code. Its
 * constructor is protected and gives Node a zero pointer without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextMaskConfig extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;

    /**
     * When patchRedirect is set and the result's a flag is true, returns the result's b field cast
     * to String. Otherwise it asks native code, passing nativeHandle and this.
     */
    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 265250);
            if (result.a) {
                return (String) result.b;
            }
        }
        return TextMaskConfigModuleJNI.TextMaskConfig_getNodeName(this.nativeHandle, this);
    }

    protected TextMaskConfig() {
        super(0, false);
    }
}
