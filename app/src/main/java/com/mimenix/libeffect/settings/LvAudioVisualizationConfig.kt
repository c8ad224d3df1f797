/*
 * Gson-mapped audio visualization config with one private group string that defaults to v1.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LvAudioVisualizationConfig(
    @SerializedName("group")
    private val group: String = "v1"
) : IConfig<LvAudioVisualizationConfig>
