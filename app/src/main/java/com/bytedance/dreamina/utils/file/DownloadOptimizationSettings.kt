/*
 * Settings contract exposing a ProducerExportConfig as config; the $$Impl class implements it.
 */
package com.bytedance.dreamina.utils.file

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface DownloadOptimizationSettings : IConfigSetting<ProducerExportConfig> {
    override val config: ProducerExportConfig
}
