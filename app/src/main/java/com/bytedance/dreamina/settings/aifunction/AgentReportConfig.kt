/*
 * Carries the client_report switch, which is true by default; create() casts the result of
 * IConfig's inherited create() to this type.
 */
package com.bytedance.dreamina.settings.aifunction

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AgentReportConfig(
    @SerializedName("client_report")
    val clientEnable: Boolean = true,
) : IConfig<AgentReportConfig> {
    override fun create(): AgentReportConfig {
        return super.create() as AgentReportConfig
    }
}
