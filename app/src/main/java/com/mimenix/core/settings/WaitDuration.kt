/*
 * Holds two Long durations from JSON, defaulting to 1000 and 3000.
 */
package com.mimenix.core.settings

import com.google.gson.annotations.SerializedName

data class WaitDuration(
    @SerializedName("coldboot")
    val coldBoot: Long = 1000L,
    @SerializedName("default")
    val default: Long = 3000L
)
