/*
 * Declares a settings interface, tagged with the common_settings value, whose only property yields
 * a FrescoThreadConfig.
 */
package com.mimenix.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrescoThreadConfigSetting : IConfigSetting<FrescoThreadConfig> {

  override val config: FrescoThreadConfig

}
