/*
 * Loads the mp_visit_setting value once, through SettingsManager, on the first read of config. If
 * loading throws, DEFAULT (null) is kept, which modifySelection treats as no rule.
 */
package com.ss.android.ugc.aweme.proxy

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("mp_visit_setting")
object MPVisitSetting {
    @field:Group(true)
    val DEFAULT: MPVisitRule? = null

    val config: MPVisitRule? by lazy {
        try {
            return@lazy SettingsManager.getInstance().getSettingValue<MPVisitRule?>(MPVisitSetting::class.java)
        } catch (e: Throwable) {
            return@lazy DEFAULT
        }
    }
}
