/*
 * Serializable subscription extra info keyed by snake_case JSON names, where absent fields decode
 * to the declared defaults.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserSubscriptionExtraInfo(
    @SerialName("vip_benefit_priority")
    val vipBenefitPriority: Int = 0,
    @SerialName("pid_direction_info")
    val pidDirectionInfo: String = "",
)
