/*
 * Declares a settings interface, annotated with common_settings, whose config property yields a
 * LynxSchemaConfig.
 */
package com.tordetix.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PipPitLynxSchemaConfigSettings : IConfigSetting<LynxSchemaConfig> {
    override val config: LynxSchemaConfig
}
