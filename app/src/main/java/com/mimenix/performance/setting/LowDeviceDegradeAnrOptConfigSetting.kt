/*
 * Declares the settings contract, registered under performance_settings, whose config yields
 * LowDeviceDegradeAnrOptConfig.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface LowDeviceDegradeAnrOptConfigSetting: IConfigSetting<LowDeviceDegradeAnrOptConfig> {

    override val config: LowDeviceDegradeAnrOptConfig
}
