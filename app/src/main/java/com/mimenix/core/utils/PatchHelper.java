/*
 * Reports whether a hotfix patch is applied and which patch version is active, reading both from
 * the app property object. The hotfix redirect can answer either call first. Any exception from
 * the property lookup is logged and turned into false or 0.
 */
package com.mimenix.core.utils;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.core.context.ContextExtHelperKt;
import com.mimenix.log.BLog;

public class PatchHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public PatchHelper() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 150425);
        }
    }

    public static boolean isApplyPatch() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(null, changeQuickRedirect, true, 150424);
            if (proxy.a) {
                return proxy.e;
            }
        }
        try {
            return ContextExtHelperKt.getAppProperty().isPatchApplied();
        } catch (Exception e) {
            BLog.e("PatchHelper", e.toString());
            return false;
        }
    }

    public static int getPatchVersion() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(null, changeQuickRedirect, true, 150426);
            if (proxy.a) {
                return proxy.g;
            }
        }
        try {
            return ContextExtHelperKt.getAppProperty().getPatchVersion();
        } catch (Exception e) {
            // Callers cannot tell this failure value apart from a reported version of 0.
            BLog.e("PatchHelper", e.toString());
            return 0;
        }
    }
}
