/*
 * Declares a settings interface, annotated with common_settings, whose config is a
 * DraftLoadOpt24Q3ABConfig.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface DraftLoad24Q3Setting : IConfigSetting<DraftLoadOpt24Q3ABConfig> {

    override val config: DraftLoadOpt24Q3ABConfig
}
