/*
 * Declares one abstract method, getUtf8FromGbk, which takes a string and returns a string;
 * implementations supply the conversion itself.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public abstract class PlatformAbilities {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    public PlatformAbilities() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 130580).a) {
                return;
            }
        }
    }

    public abstract String getUtf8FromGbk(String gbkText);
}
