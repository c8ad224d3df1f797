/*
 * Reports, as constants, the group:artifact path and the version of the ug_guideflow module listed
 * in the sdk registry. The two methods are independent.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__ug_guideflow {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__ug_guideflow() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__ug_guideflow.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296866).a) {}
    }

    public String modulePath() {
        // Dropping "com.mimenix.ug.sdk:" and swapping any hyphens for underscores gives back the
        // registry name "ug_guideflow".
        return "com.mimenix.ug.sdk:ug-guideflow";
    }

    public String version() {
        return "1.0.16";
    }
}
