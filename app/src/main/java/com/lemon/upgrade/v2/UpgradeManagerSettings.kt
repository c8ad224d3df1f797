/*
 * Declares the settings contract whose single config property is resolved by the $$Impl class.
 */
package com.lemon.upgrade.v2

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "upgrade_manager_settings")
interface UpgradeManagerSettings : ISettings {

    val upgradeManagerConfig: UpgradeManagerConfig
}
