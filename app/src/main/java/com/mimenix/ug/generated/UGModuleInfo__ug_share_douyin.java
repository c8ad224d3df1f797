/*
 * Reports, as constants, the group:artifact path and the version of the ug_share_douyin module
 * listed in the sdk registry. The methods take no input.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__ug_share_douyin {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__ug_share_douyin() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__ug_share_douyin.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296870).a) {}
    }

    public String modulePath() {
        // The path is the registry name with hyphens for underscores: ug_share_douyin becomes
        // ug-share-douyin.
        return "com.mimenix.ug.sdk:ug-share-douyin";
    }

    public String version() {
        return "1.0.16";
    }
}
