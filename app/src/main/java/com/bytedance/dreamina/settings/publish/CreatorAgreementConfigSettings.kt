/*
 * Declares a settings interface, annotated with common_settings, whose nullable config property
 * yields a CreatorAgreementConfig.
 */
package com.bytedance.dreamina.settings.publish

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface CreatorAgreementConfigSettings : IConfigSetting<CreatorAgreementConfig> {
    override val config: CreatorAgreementConfig?
}
