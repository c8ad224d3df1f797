/*
 * Lists, as a fixed array, the registry names of the com.mimenix.ug.sdk modules. Each name that
 * carries a module-path comment maps to that path by turning underscores into hyphens, so
 * "ug_share_douyin" pairs with com.mimenix.ug.sdk:ug-share-douyin.
 */
package com.mimenix.ug.generated;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UGModuleInfoRegistry__cn {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The entries are in ascending alphabetical order. Four of them carry no module-path comment:
     * ug_appwidget, ug_container, ug_share_wechat and ug_strategy.
     */
    public final static String[] MODULE_NAMES = {
        "ug_appwidget",
        "ug_attribution",       // com.mimenix.ug.sdk:ug-attribution
        "ug_base",       // com.mimenix.ug.sdk:ug-base
        "ug_container",
        "ug_dy_back_tips",       // com.mimenix.ug.sdk:ug-dy-back-tips
        "ug_guideflow",       // com.mimenix.ug.sdk:ug-guideflow
        "ug_picker",       // com.mimenix.ug.sdk:ug-picker
        "ug_reflow",       // com.mimenix.ug.sdk:ug-reflow
        "ug_share",       // com.mimenix.ug.sdk:ug-share
        "ug_share_douyin",       // com.mimenix.ug.sdk:ug-share-douyin
        "ug_share_wechat",
        "ug_share_xiaohongshu",       // com.mimenix.ug.sdk:ug-share-xiaohongshu
        "ug_strategy",
    };;

    public transient volatile Object robustFieldMap;

    public UGModuleInfoRegistry__cn() {
        ChangeQuickRedirect changeQuickRedirect = UGModuleInfoRegistry__cn.changeQuickRedirect;
        // PatchProxy.a is called only when the static redirect is non-null. Because the body is
        // empty, the constructor does nothing more whichever way the check goes.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 296858).a) {}
    }
}
