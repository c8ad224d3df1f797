/*
 * Reports, as constants, the group:artifact path and the version of the ug_attribution module
 * listed in the sdk registry. The constructor consults PatchProxy only when a redirect has been
 * set.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__ug_attribution {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__ug_attribution() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__ug_attribution.changeQuickRedirect;
        // Reading the static into a local once means the null check and the call see the same
        // redirect, even if another thread reassigns the field in between.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296863).a) {}
    }

    public String modulePath() {
        return "com.mimenix.ug.sdk:ug-attribution";
    }

    /**
     * Matches the "1.0.16" of the other com.mimenix.ug.sdk modules here, unlike the separately
     * numbered sdk.common ones.
     */
    public String version() {
        return "1.0.16";
    }
}
