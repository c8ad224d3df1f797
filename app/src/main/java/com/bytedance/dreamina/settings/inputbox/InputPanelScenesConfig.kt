/*
 * Groups three per-scene switches under the JSON keys smart_ad_edit, integrated_agent and
 * instant_video; each defaults to an InputPanelSceneConfig with enable true, so create() returns
 * all three scenes enabled.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class InputPanelScenesConfig(
    @field:SerializedName("smart_ad_edit")
    val smartAdEdit: InputPanelSceneConfig = InputPanelSceneConfig(),
    @field:SerializedName("integrated_agent")
    val integratedAgent: InputPanelSceneConfig = InputPanelSceneConfig(),
    @field:SerializedName("instant_video")
    val instantVideo: InputPanelSceneConfig = InputPanelSceneConfig()
) : IConfig<InputPanelScenesConfig> {
    override fun create(): InputPanelScenesConfig {
        return createDefault()
    }
    fun createDefault() = InputPanelScenesConfig()
}
