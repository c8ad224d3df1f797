/*
 * Declares the settings interface exposing one UGDyBackTipsConfig value from the common_settings
 * group.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    a = "common_settings"
)
interface UGDyBackTipsConfigSettings : IConfigSetting<UGDyBackTipsConfig> {
    override val config: UGDyBackTipsConfig
}
