/*
 * A settings contract stored under common_settings that exposes one MetadataOptimizationConfig,
 * which MetadataOptimizationConfigSetting$$Impl resolves.
 */
package com.alvalix.ve.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(storageKey = "common_settings")
interface MetadataOptimizationConfigSetting : IConfigSetting<MetadataOptimizationConfig> {

    override val config: MetadataOptimizationConfig
}
