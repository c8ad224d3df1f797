package com.bytedance.pippit.profileimpl.mvi

/**
 * The follower and following counts the profile header showed when a relation list refresh began;
 * null when the header had no count.
 */
data class ProfileRelationHeaderSnapshot(
    val followerCount: Long?,
    val followingCount: Long?,
) {
    fun getTabCount(tab: ProfileRelationTab): Long = tabCount(tab)
}
