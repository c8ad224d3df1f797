/*
 * Declares the settings interface, registered under the common_settings name, whose config
 * property yields a DiskCleanTechConfig.
 */
package com.bytedance.ralmedor.diskcleanapi.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface DiskCleanTechConfigSettings : IConfigSetting<DiskCleanTechConfig> {
    override val config: DiskCleanTechConfig
}
