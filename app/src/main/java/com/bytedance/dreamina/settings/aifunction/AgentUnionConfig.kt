/*
 * Groups agent settings read through Gson: a more_interactive flag that defaults to true, and GIF
 * and live-photo export blocks that share AgentExportConfig defaults, except that the live-photo
 * block uses a resolution of 720 instead of 320.
 */
package com.bytedance.dreamina.settings.aifunction

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AgentUnionConfig(
    @SerializedName("more_interactive")
    val moreOptionEnable: Boolean = true,
    @SerializedName("gif_export_config")
    val gifExportConfig: AgentExportConfig = AgentExportConfig(),
    @SerializedName("live_photo_export_config")
    val livePhotoExportConfig: AgentExportConfig = AgentExportConfig(resolution = 720),
) : IConfig<AgentUnionConfig> {

    override fun create(): AgentUnionConfig {
        return super.create() as AgentUnionConfig
    }

    fun resolveDefault(): AgentUnionConfig = create()
}
