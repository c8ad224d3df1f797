package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One auto-renew plan of the user: its level, whether it can be cancelled, its status and next renewal. */
@Serializable
data class AutoRenewPlan(
    val level: Int = 0,
    @SerialName("can_cancel") val canCancel: Boolean = false,
    val status: Int = 0,
    @SerialName("next_renewal_time") val nextRenewalTime: Long = 0L,
)
