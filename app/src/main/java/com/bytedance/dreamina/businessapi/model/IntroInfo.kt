/*
 * Gson model of introductory-offer terms; every field has a default, so keys missing from the JSON
 * keep those defaults.
 */
package com.bytedance.dreamina.businessapi.model

import com.google.gson.annotations.SerializedName

data class IntroInfo(
    @SerializedName("intro_period") val trialPeriod: Int = 0,
    @SerializedName("intro_cycle") val trialCycle: Int = 0,
    @SerializedName("intro_cycle_unit") val trialCycleUnit: String? = null,
    @SerializedName("intro_discount") val discount: Double = 0.0
)
