/*
 * Declares the common_settings interface that exposes ColdStartOptConfig through its config
 * property, which the $$Impl class implements.
 */
package com.bytedance.dreamina.settings.launch

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ColdStartOptConfigSettings : IConfigSetting<ColdStartOptConfig> {
  override val config: ColdStartOptConfig?
}
