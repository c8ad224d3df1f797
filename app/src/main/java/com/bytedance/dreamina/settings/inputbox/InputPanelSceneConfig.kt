/*
 * Per-scene switch read from the JSON key enable, which defaults to true; create() returns a fresh
 * instance with that default.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class InputPanelSceneConfig constructor(
    @field:SerializedName("enable")
    val enable: Boolean = true
) : IConfig<InputPanelSceneConfig> {

    override fun create(): InputPanelSceneConfig {
        return createDefault()
    }

    fun createDefault() = InputPanelSceneConfig()
}
