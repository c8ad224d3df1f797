/*
 * Describes the outcome of receiving the daily login gift, decoded with kotlinx.serialization from
 * snake_case keys mapped through SerialName.
 */
package com.lemon.clipmonetize.biz.user_asset

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyLoginGiftReceiveResult (
    @SerialName("receive_quota") val receiveQuota: Int? = null,
    @SerialName("accelerate_count") val accelerateCount: Int? = null,
    @SerialName("cur_total_credits") val curTotalCredits: Int? = null,
    val toast: String? = null
)
