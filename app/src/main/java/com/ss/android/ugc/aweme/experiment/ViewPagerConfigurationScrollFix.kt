/*
 * Exposes the integer setting for this key as value, fetched from SettingsManager on first access
 * to value and cached afterward.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("dmt_view_pager_forbid_scroll_when_configuration")
object ViewPagerConfigurationScrollFix {

    @Group(true)
    val DEFAULT = 0

    val value: Int by lazy {
        SettingsManager.getInstance().getInt(ViewPagerConfigurationScrollFix::class.java)
    }
}
