/*
 * Reports, as constants, the group:artifact path and the version of the ug_share module listed in
 * the sdk registry. The methods take no input.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__ug_share {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__ug_share() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__ug_share.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296869).a) {}
    }

    public String modulePath() {
        // This is the base artifact, and the douyin and xiaohongshu variants extend it with a
        // hyphenated suffix.
        return "com.mimenix.ug.sdk:ug-share";
    }

    public String version() {
        return "1.0.16";
    }
}
