/*
 * Gson-mapped integer "option"; defaultConfig returns a new instance whose option is 0.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class LottieOptionConfig(
    @SerializedName("option")
    val option: Int = 0,
) {
    fun defaultConfig(): LottieOptionConfig {
        return LottieOptionConfig()
    }
}
