/*
 * Exposes one ChatFlowMoreButtonConfig through IConfigSetting, marked with the settings annotation
 * that its generated implementation serves.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ChatFlowMoreButtonConfigSettings : IConfigSetting<ChatFlowMoreButtonConfig> {
    override val config: ChatFlowMoreButtonConfig
}
