/*
 * Holds one group's id, subscribed-member count and commander flag, mapped from snake_case JSON
 * keys.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class VipGroupInfo(
    @SerialName("group_id")
    val groupId: String = "",
    @SerialName("subscribe_member_cnt")
    val subscribeMemberCnt: Int = 0,
    @SerialName("is_commander")
    val isCommander: Boolean = false
)
