/*
 * Declares a settings contract in the common_settings group whose config property yields a
 * nullable FrescoEnableHeifConfig.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public abstract interface EnableHeifConfigSetting : IConfigSetting<FrescoEnableHeifConfig> {
  override val config: FrescoEnableHeifConfig?
}
