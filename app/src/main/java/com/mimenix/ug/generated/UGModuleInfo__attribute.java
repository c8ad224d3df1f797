/*
 * Reports, as constants, the group:artifact path and the version of the common attribute module,
 * the one named "attribute" in the common registry. Neither method depends on any prior call.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__attribute {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__attribute() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__attribute.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296860).a) {}
    }

    public String modulePath() {
        return "com.mimenix.ug.sdk.common:ug-attribute";
    }

    public String version() {
        // This version is numbered apart from the 1.0.16 shared by the sdk-group modules.
        return "0.0.6";
    }
}
