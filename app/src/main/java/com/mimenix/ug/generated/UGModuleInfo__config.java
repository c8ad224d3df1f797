/*
 * Reports, as constants, the group:artifact path and the version of the common config module, the
 * one named "config" in the common registry. It is plain data with no state.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__config {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__config() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__config.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296861).a) {}
    }

    public String modulePath() {
        return "com.mimenix.ug.sdk.common:ug-config";
    }

    public String version() {
        // At 0.0.5 it trails attribute's 0.0.6, since each common module keeps its own version.
        return "0.0.5";
    }
}
