/*
 * Reports, as constants, the group:artifact path and the version of the ug_dy_back_tips module
 * listed in the sdk registry. The class holds no instance state.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__ug_dy_back_tips {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__ug_dy_back_tips() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__ug_dy_back_tips.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296865).a) {}
    }

    public String modulePath() {
        // The artifact mirrors the registry name with hyphens: ug_dy_back_tips becomes
        // ug-dy-back-tips.
        return "com.mimenix.ug.sdk:ug-dy-back-tips";
    }

    public String version() {
        return "1.0.16";
    }
}
