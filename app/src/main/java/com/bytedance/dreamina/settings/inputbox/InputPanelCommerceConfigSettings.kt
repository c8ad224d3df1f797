/*
 * Declares a settings interface, annotated with common_settings, whose config property is a
 * nullable InputPanelCommerceConfig.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface InputPanelCommerceConfigSettings : IConfigSetting<InputPanelCommerceConfig> {
    override val config: InputPanelCommerceConfig?
}
