/*
 * Declares the disk manager config as a setting in the common_settings group and exposes the
 * parsed config.
 */
package com.bytedance.dreamina.settings.disk

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface DiskManagerConfigSetting : IConfigSetting<DiskManagerConfig> {

    override val config: DiskManagerConfig
}
