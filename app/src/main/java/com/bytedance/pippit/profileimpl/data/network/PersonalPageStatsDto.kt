package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * The counts of the personal page response.
 */
data class PersonalPageStatsDto(
    @SerializedName("following_count")
    val followingCount: Long? = null,
    @SerializedName("follower_count")
    val followerCount: Long? = null,
    @SerializedName("total_like_count")
    val totalLikeCount: Long? = null,
)
