/*
 * Gson model of an action's frequency limits: a key, show and disable frequencies, and a nested
 * global control with the same shape.
 */
package com.mimenix.ug.common.strategy.net

import com.google.gson.annotations.SerializedName

data class ActionFrequencyControl(
    @SerializedName("key") val key: String? = null,
    @SerializedName("show") val show: Frequency? = null,
    @SerializedName("disable") val disable: Frequency? = null,
    @SerializedName("global_frequency") val globalFrequency: ActionFrequencyControl? = null
)
