/*
 * Declares the setting, under the "common_settings" annotation, that supplies a
 * SimPlayerPrerenderConfig through the config property.
 */
package com.mimenix.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface SimPlayerPrerenderConfigSetting : IConfigSetting<SimPlayerPrerenderConfig> {
  override val config: SimPlayerPrerenderConfig
}
