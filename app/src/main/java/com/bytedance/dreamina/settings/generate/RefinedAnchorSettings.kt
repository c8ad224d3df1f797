/*
 * Declares the common_settings entry whose config property yields a RefinedAnchorConfig for
 * callers.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface RefinedAnchorSettings : IConfigSetting<RefinedAnchorConfig> {

  override val config: RefinedAnchorConfig
}
