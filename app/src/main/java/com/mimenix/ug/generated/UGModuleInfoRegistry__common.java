/*
 * Lists the registry names of the com.mimenix.ug.sdk.common modules. Unlike the sdk group, these
 * names drop the "ug" prefix that their artifact keeps, so "strategy" pairs with
 * com.mimenix.ug.sdk.common:ug-strategy.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfoRegistry__common {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These entries are not in alphabetical order, and "debug_center" has no module-path comment.
     */
    public final static String[] MODULE_NAMES = {
        "strategy",       // com.mimenix.ug.sdk.common:ug-strategy
        "config",       // com.mimenix.ug.sdk.common:ug-config
        "attribute",       // com.mimenix.ug.sdk.common:ug-attribute
        "debug_center",
    };;

    /**
     * transient keeps this field out of Java serialization, and volatile makes writes to it
     * visible across threads.
     */
    public transient volatile Object robustFieldMap;

    public UGModuleInfoRegistry__common() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfoRegistry__common.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296859).a) {}
    }
}
