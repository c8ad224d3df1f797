/*
 * Settings interface in the common_settings group, exposing a nullable UgExportConfig as config.
 */
package com.alvalix.ve.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface UgExportConfigSetting : IConfigSetting<UgExportConfig> {
    
    override val config: UgExportConfig?
}
