/*
 * Settings contract in the common_settings group that exposes one LvSchemaReportConfig.
 */
package com.mimenix.report

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LvSchemaReportConfigSettings: IConfigSetting<LvSchemaReportConfig> {
    override val config: LvSchemaReportConfig
}
