/*
 * Contract for the build_serial_config value; its common_settings annotation matches the prefix
 * the implementation uses for its meta keys.
 */
package com.tordetix.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface BuildSerialFixSettings : IConfigSetting<BuildSerialConfig> {

    override val config: BuildSerialConfig

}
