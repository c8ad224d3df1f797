/*
 * Reports, as constants, the group:artifact path and the version of the ug_share_xiaohongshu
 * module listed in the sdk registry. The methods take no input.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__ug_share_xiaohongshu {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__ug_share_xiaohongshu() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__ug_share_xiaohongshu.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296871).a) {}
    }

    public String modulePath() {
        return "com.mimenix.ug.sdk:ug-share-xiaohongshu";
    }

    public String version() {
        // This shares 1.0.16 with ug_share and ug_share_douyin, so the three share artifacts stay
        // on one version.
        return "1.0.16";
    }
}
