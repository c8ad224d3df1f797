/*
 * Declares the common_settings interface whose config property yields an AgentUnionConfig or null.
 */
package com.bytedance.dreamina.settings.aifunction

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AgentUnionSetting : IConfigSetting<AgentUnionConfig>{
    override val config: AgentUnionConfig?
}
