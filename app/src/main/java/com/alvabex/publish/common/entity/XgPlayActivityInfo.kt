/*
 * Immutable activity tracking info whose defaults are type -1 and empty strings, with data-class
 * equality and copy.
 */
package com.alvabex.publish.common.entity

/**
 *西瓜PUGC 续投
 */
data class XgPlayActivityInfo(
    val activityType: Int = -1,
    val activityPlayTrackId: String = "",
    val activityPlayChannelId: String = "",
    val activityPlaySubChannelId: String = "",
    val activityPlayUserId: String = ""
) {
    companion object
}
