/*
 * Holds five boolean switches mapped from snake_case JSON keys.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter defaults to false, so Kotlin generates a no-argument constructor and a key
 * missing from the JSON leaves its flag false.
 */
data class UseWebpForIconConfig(

    @SerializedName("filter_enable")
    val filterEnable: Boolean = false,

    @SerializedName("digital_human_enable")
    val digitalHumanEnable: Boolean = false,

    @SerializedName("text_template_enable")
    val textTemplateEnable: Boolean = false,

    @SerializedName("video_effect_enable")
    val videoEffectEnable: Boolean = false,

    @SerializedName("font_enable")
    val fontEnable: Boolean = false

) : IConfig<UseWebpForIconConfig>
