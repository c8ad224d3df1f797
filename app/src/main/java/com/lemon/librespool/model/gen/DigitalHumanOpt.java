/*
 * Holds a string-to-string map of model action meta tags, taken in the constructor and returned as
 * the same map object by its getter.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.HashMap;

public final class DigitalHumanOpt {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * The map is not copied, so entries put through getModelActionMetaTag change this object.
     */
    HashMap<String, String> modelActionMetaTag;

    public HashMap<String, String> getModelActionMetaTag() {
        return modelActionMetaTag;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanOpt.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130419);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // HashMap formatting is used, so a map holding key a with value b prints as
        // DigitalHumanOpt{modelActionMetaTag={a=b}}.
        return "DigitalHumanOpt{modelActionMetaTag=" + this.modelActionMetaTag + '}';
    }

    public DigitalHumanOpt(HashMap<String, String> modelActionMetaTag) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanOpt.changeQuickRedirect;
        // The map is passed directly. If the redirected call takes over, modelActionMetaTag
        // remains null.
        if (changeQuickRedirect != null && PatchProxy.a(modelActionMetaTag, this, changeQuickRedirect, false, 130418).a) {
            return;
        }
        this.modelActionMetaTag = modelActionMetaTag;
    }
}
