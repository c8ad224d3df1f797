/*
 * A profile's following, follower and total like counts, all non-null Longs.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfilePersonalPageStats(
    val followingCount: Long,
    val followerCount: Long,
    val totalLikeCount: Long,
)
