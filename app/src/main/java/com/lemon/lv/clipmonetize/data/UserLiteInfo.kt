package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's membership summary: personal vip, teams and group subscriptions. A missing section
 * decodes as null.
 */
@Serializable
data class UserLiteInfo(
    val vip: VipInfo? = null,
    val teams: TeamsSubscribeInfo? = null,
    val group: TeamsSubscribeInfo? = null,
) {
    @Serializable
    data class VipInfo(
        val flag: Boolean = false,
        val level: String = "",
        @SerialName("vip_start") val vipStart: Long = 0L,
        @SerialName("vip_end") val endTime: Long = 0L,
    )
}
