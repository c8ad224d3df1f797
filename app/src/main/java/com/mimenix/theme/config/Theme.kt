/*
 * Six named theme variants, with the shared changeQuickRedirect hook in the companion.
 */
package com.mimenix.theme.config

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class Theme {
    Normal,
    Light,
    Oversea,
    LightGreyNarrow,
    LightGrey,
    UpgradeIcon;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
