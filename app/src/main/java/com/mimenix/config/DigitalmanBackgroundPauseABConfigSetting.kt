/*
 * Declares a settings interface, annotated with common_settings, whose config is a
 * DigitalHumanLocalBackgroundPauseConfig.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface DigitalmanBackgroundPauseABConfigSetting : IConfigSetting<DigitalHumanLocalBackgroundPauseConfig> {

    override val config: DigitalHumanLocalBackgroundPauseConfig
}
