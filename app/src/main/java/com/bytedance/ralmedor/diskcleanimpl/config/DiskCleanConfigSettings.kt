/*
 * Declares the settings contract whose single config property exposes DiskCleanConfig.
 */
package com.bytedance.ralmedor.diskcleanimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * The name "common_settings" matches the prefix of the MetaInfo key used by the implementation.
 */
@Settings("common_settings")
interface DiskCleanConfigSettings : IConfigSetting<DiskCleanConfig>{
    override val config: DiskCleanConfig
}
