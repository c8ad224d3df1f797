/*
 * Declares the contract whose config property yields an AssetLibraryUpgradeConfig, annotated with
 * Settings as common_settings.
 */
package com.bytedance.dreamina.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AssetLibraryUpgradeSettings : IConfigSetting<AssetLibraryUpgradeConfig> {
    override val config: AssetLibraryUpgradeConfig?
}
