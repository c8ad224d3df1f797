/*
 * Declares the settings contract in the common_settings group that exposes the
 * generate-opt-success config; the Impl class above implements it.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface InputPanelGenerateOptSuccessSettings : IConfigSetting<InputPanelGenerateOptSuccessConfig> {
  override val config: InputPanelGenerateOptSuccessConfig
}
