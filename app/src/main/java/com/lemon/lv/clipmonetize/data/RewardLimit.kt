/*
 * Holds a role, an integer reward type and a count, decoded from the snake_case keys "role",
 * "reward_type" and "count".
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardLimit(
    @SerialName("role") val role: String,
    @SerialName("reward_type") val rewardType: Int,
    @SerialName("count") val count: Int
)
