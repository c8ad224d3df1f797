/*
 * Declares a settings contract that exposes one MaterialPanelUedConfig value, annotated with
 * common_settings.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface MaterialPanelUedConfigSetting : IConfigSetting<MaterialPanelUedConfig> {

    override val config: MaterialPanelUedConfig
}
