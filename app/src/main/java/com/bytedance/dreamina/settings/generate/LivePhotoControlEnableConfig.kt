/*
 * Declares a settings interface in the common_settings group that exposes a nullable
 * LivePhotoControlConfig as its config value.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface LivePhotoControlEnableConfig : IConfigSetting<LivePhotoControlConfig> {
  override val config: LivePhotoControlConfig?
}
