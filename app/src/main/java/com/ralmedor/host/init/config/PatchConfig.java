/*
 * Reports whether a patch is applied and which patch version is active. Without a redirect, or
 * when the proxy declines the call, the answers come from the private default helpers: false and
 * 0. Set changeQuickRedirect to let PatchProxy supply other values.
 */
package com.ralmedor.host.init.config;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PatchConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public PatchConfig() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 109020).a) {
        }
    }

    public static int getPatchVersion() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxyResult = PatchProxy.a(null, changeQuickRedirect2, true, 109021);
            if (proxyResult.a) {
                // When patched, the int result is read from field g; isApplyPatch reads its
                // boolean from field e instead.
                return proxyResult.g;
            }
        }
        // When unpatched this is always 0.
        return getDefaultPatchVersion();
    }

    public static boolean isApplyPatch() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxyResult = PatchProxy.a(null, changeQuickRedirect2, true, 109019);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return defaultPatch();
    }

    private static boolean defaultPatch() {
        return false;
    }

    private static int getDefaultPatchVersion() {
        return 0;
    }
}
