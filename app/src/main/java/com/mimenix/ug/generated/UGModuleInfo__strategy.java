/*
 * Reports, as constants, the group:artifact path and the version of the common strategy module,
 * the one named "strategy" in the common registry. Calls may come in any order.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__strategy {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__strategy() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__strategy.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296862).a) {}
    }

    public String modulePath() {
        return "com.mimenix.ug.sdk.common:ug-strategy";
    }

    public String version() {
        // Compare the dot-separated parts as numbers, because as plain text "1.1.12" sorts before
        // "1.1.9".
        return "1.1.12";
    }
}
