/*
 * Serves the gradient config from SettingsManager, read once on the first getConfig call and
 * cached. A null stored value yields DEFAULT, which is built purely from StoryRingGradientConfig's
 * own defaults.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("skylight_story_ring_gradient_config")
object StoryRingGradientSettings {
    @Group(true)
    val DEFAULT = StoryRingGradientConfig()

    private val value: StoryRingGradientConfig? by lazy {
        SettingsManager.getInstance().getSettingValue(StoryRingGradientSettings::class.java)
    }

    fun getConfig(): StoryRingGradientConfig {
        return value ?: DEFAULT
    }
}
