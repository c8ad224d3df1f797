/*
 * Declares a settings interface in the common_settings group that narrows the inherited config to
 * a nullable InputPanelSpeechDynamicAbConfig.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface InputPanelSpeechDynamicAbSettings : IConfigSetting<InputPanelSpeechDynamicAbConfig> {

    override val config: InputPanelSpeechDynamicAbConfig?
}
