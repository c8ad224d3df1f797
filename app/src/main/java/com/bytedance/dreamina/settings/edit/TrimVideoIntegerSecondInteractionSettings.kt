/*
 * Declares a nullable accessor for the trim-video config, bound to the common_settings group.
 */
package com.bytedance.dreamina.settings.edit

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface TrimVideoIntegerSecondInteractionSettings : IConfigSetting<TrimVideoIntegerSecondInteractionConfig> {
  override val config: TrimVideoIntegerSecondInteractionConfig?
}
