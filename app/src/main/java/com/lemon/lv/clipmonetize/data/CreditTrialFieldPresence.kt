/*
 * Carries three boolean flags that kotlinx.serialization and Gson both read from the same
 * snake_case JSON keys.
 */
package com.lemon.lv.clipmonetize.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If a key is missing from the input, its flag stays false under either parser.
 */
@Serializable
data class CreditTrialFieldPresence(
    // explicit SerializedName for gson
    @SerialName("quota_left") @SerializedName("quota_left") val quotaLeft: Boolean = false,
    @SerialName("limit_free_type") @SerializedName("limit_free_type") val limitFreeType: Boolean = false,
    @SerialName("remain_time") @SerializedName("remain_time") val remainTime: Boolean = false
)
