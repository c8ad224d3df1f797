/*
 * Settings interface whose config property supplies a TurboLibraConfig, implemented by
 * TurboConfigSetting$$Impl.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface TurboConfigSetting : IConfigSetting<TurboLibraConfig> {

  override val config: TurboLibraConfig




}
