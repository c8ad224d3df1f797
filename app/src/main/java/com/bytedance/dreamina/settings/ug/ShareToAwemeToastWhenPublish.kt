/*
 * Gson-mapped settings with an optional frequency config and a show time defaulting to 10000, plus
 * one shared default FrequencyConfig.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName

data class ShareToAwemeToastWhenPublish(
    @SerializedName("frequency_config")
    private val frequencyConfig: FrequencyConfig? = null,
    @SerializedName("show_time")
    private val showTime: Long? = 10_000L,
) {
    companion object {
        @JvmField
        val defaultFrequencyConfig = FrequencyConfig()
    }
}
