/*
 * Reports, as constants, the group:artifact path and the version of the ug_picker module listed in
 * the sdk registry. Neither method relies on the constructor.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfo__ug_picker {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public UGModuleInfo__ug_picker() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfo__ug_picker.changeQuickRedirect;
        // A null redirect skips PatchProxy entirely, and a non-null one still leaves the
        // constructor empty.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296867).a) {}
    }

    public String modulePath() {
        return "com.mimenix.ug.sdk:ug-picker";
    }

    public String version() {
        return "1.0.16";
    }
}
