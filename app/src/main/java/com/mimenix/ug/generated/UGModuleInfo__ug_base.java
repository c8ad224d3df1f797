/*
 * Reports, as constants, the group:artifact path and the version of the ug_base module listed in
 * the sdk registry. Both methods return fixed strings that any caller can read at any time.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__ug_base {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__ug_base() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__ug_base.changeQuickRedirect;
        // The constant 296864 is passed as given, and each class here passes a different one.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296864).a) {}
    }

    /**
     * The group is com.mimenix.ug.sdk, not sdk.common, so the registry name keeps its prefix:
     * "ug_base".
     */
    public String modulePath() {
        return "com.mimenix.ug.sdk:ug-base";
    }

    public String version() {
        return "1.0.16";
    }
}
