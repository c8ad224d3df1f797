/*
 * Gson fills the private flag from JSON key enable, otherwise false.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class DigitalHumanLocalBackgroundPauseConfig(
    @SerializedName("enable")
    private val enable: Boolean = false
) : IConfig<DigitalHumanLocalBackgroundPauseConfig>
