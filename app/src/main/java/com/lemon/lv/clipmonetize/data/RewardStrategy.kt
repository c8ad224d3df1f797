/*
 * Pairs an integer priority with a list of RewardLimit entries, read from the keys "priority" and
 * "reward_limits".
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardStrategy(
    @SerialName("priority") val priority: Int,
    @SerialName("reward_limits") val rewardLimits: List<RewardLimit>
)
