/*
 * Settings interface annotated "common_settings" whose config yields a nullable
 * RegulationCertificateConfig, implemented by RegulationCertificateConfigSettings$$Impl.
 */
package com.bytedance.dreamina.settings.nativesettings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface RegulationCertificateConfigSettings : IConfigSetting<RegulationCertificateConfig> {
    override val config: RegulationCertificateConfig?
}
