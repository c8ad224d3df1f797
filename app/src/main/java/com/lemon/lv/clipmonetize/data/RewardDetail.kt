/*
 * Holds a reward's type and scene codes; missing keys take the defaults below.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardDetail(
    @SerialName("reward_type")
    val rewardType: Int = RewardType.None.type,
    // 奖励发放的场景，0：默认场景
    @SerialName("reward_scene")
    val rewardScene: Int = 0,
)
