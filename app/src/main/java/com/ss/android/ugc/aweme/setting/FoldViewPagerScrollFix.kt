/*
 * Reads the fold_viewpager_scroll_fix integer from SettingsManager on first access to enable and
 * treats any positive value as on.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("fold_viewpager_scroll_fix")
object FoldViewPagerScrollFix {
    @Group(isDefault = true)
    val DEFAULT = 0

    /**
     * Computed once and cached by lazy, so a value of 2 also enables, while 0 or a negative value
     * disables.
     */
    val enable: Boolean by lazy {
        SettingsManager.getInstance().getInt(FoldViewPagerScrollFix::class.java) > 0
    }
}
