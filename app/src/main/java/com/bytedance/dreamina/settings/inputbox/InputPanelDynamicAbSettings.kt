/*
 * Declares a settings interface, annotated with common_settings, whose nullable config property
 * yields an InputPanelDynamicAbConfig.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface InputPanelDynamicAbSettings : IConfigSetting<InputPanelDynamicAbConfig> {
    override val config: InputPanelDynamicAbConfig?
}
