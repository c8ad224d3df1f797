/*
 * Declares the AgentReportConfig accessor, which the annotation registers under common_settings.
 */
package com.bytedance.dreamina.settings.aifunction

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AgentReportConfigSetting : IConfigSetting<AgentReportConfig> {

    override val config: AgentReportConfig?
}
