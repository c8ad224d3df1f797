/*
 * Gson-mapped trial offer terms; numeric fields left out of the JSON stay zero, which makes the
 * offer invalid.
 */
package com.bytedance.dreamina.businessapi.model

import com.google.gson.annotations.SerializedName

data class PayUpFrontInfo(
    @SerializedName("trial_period")
    val trialPeriod: Int = 0,

    @SerializedName("trial_cycle")
    val trialCycle: Int = 0,

    @SerializedName("trial_cycle_unit")
    val trialCycleUnit: String? = null,

    @SerializedName("trial_price")
    val trialPrice: Int = 0,

    @SerializedName("credit_count")
    val creditCount: Int = 0
) {
    companion object

    /**
     * Integer division truncates, so a trialPrice of 1999 gives 19.
     */
    val trialPriceInYuan: Int
        get() = trialPrice / 100

    /**
     * Requires both a positive price and a positive credit count.
     */
    val isValid: Boolean
        get() = trialPrice > 0 && creditCount > 0
}
