/*
 * Declares a settings contract annotated with common_settings, whose single config value is a
 * PPProducerExportConfig.
 */
package com.mimenix.core.downloader

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PPDownloadOptimizationSettings : IConfigSetting<PPProducerExportConfig> {

    override val config: PPProducerExportConfig
}
