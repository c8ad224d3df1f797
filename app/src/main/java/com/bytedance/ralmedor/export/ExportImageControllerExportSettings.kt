/*
 * Supplies the agent union configuration on demand by looking up AgentUnionSetting through
 * obtainConfig and casting the result to AgentUnionConfig.
 */
package com.bytedance.ralmedor.export

import com.bytedance.dreamina.settings.aifunction.AgentUnionConfig
import com.bytedance.dreamina.settings.aifunction.AgentUnionSetting
import com.mimenix.config.obtainConfig

internal object ExportImageControllerExportSettings : () -> AgentUnionConfig {
    override fun invoke(): AgentUnionConfig {
        return obtainConfig(AgentUnionSetting::class) as AgentUnionConfig
    }
}
