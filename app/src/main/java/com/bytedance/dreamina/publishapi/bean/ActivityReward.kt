/*
 * Carries reward fields read from JSON through Gson; point is an integer while point2 is a string,
 * and every field may be null.
 */
package com.bytedance.dreamina.publishapi.bean

import com.google.gson.annotations.SerializedName

data class ActivityReward(
    @SerializedName("reward_type")
    val rewardType: String? = null,
    @SerializedName("point")
    val point: Int? = null,
    @SerializedName("other")
    val other: String? = null,
    @SerializedName("point2")
    val point2: String? = null
)
