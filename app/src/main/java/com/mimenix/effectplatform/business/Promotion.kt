/*
 * Serializable, Gson-mapped pair of optional trial records, one claimable and one remaining, both
 * defaulting to null.
 */
package com.mimenix.effectplatform.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Promotion(
    @SerializedName("claimable_trial_info")
    val claimableTrialInfo: TrialInfo? = null,
    @SerializedName("remain_trial_info")
    val remainTrialInfo: TrialInfo? = null,
): Serializable
