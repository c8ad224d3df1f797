/*
 * Declares a settings interface tagged with common_settings whose config property yields a
 * nullable CreditPanelConfig.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface CreditPanelSettings : IConfigSetting<CreditPanelConfig> {
    override val config: CreditPanelConfig?
}
