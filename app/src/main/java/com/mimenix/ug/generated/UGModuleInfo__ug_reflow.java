/*
 * Reports, as constants, the group:artifact path and the version of the ug_reflow module listed in
 * the sdk registry. It holds no state and takes no input.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__ug_reflow {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__ug_reflow() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__ug_reflow.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296868).a) {}
    }

    public String modulePath() {
        // The group is com.mimenix.ug.sdk, so the registry keeps the "ug_" prefix, as in
        // "ug_reflow".
        return "com.mimenix.ug.sdk:ug-reflow";
    }

    public String version() {
        return "1.0.16";
    }
}
