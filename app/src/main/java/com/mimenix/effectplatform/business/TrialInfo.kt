/*
 * Serializable, Gson-mapped trial record whose constructor defaults are empty strings and zero;
 * the JSON key "remain_value" fills value.
 */
package com.mimenix.effectplatform.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrialInfo(
    @SerializedName("trial_type")
    val  trialType: String = "",
    @SerializedName("remain_value")
    val value: Int = 0,
    @SerializedName("max_amount")
    val  maxAmount: Int = 0,
    @SerializedName("tips")
    val tips: String = ""): Serializable {
    companion object {
        /**
         * One shared all-default instance, exposed to Java as a static field.
         */
        @JvmField
        val EmptyTrialInfo = TrialInfo()
    }
}
