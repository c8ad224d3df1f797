package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of the daily credits grant: whether today's credits were already received. */
@Serializable
data class ReceiveCredits(
    @SerialName("is_today_received") val isTodayReceived: Boolean = false,
)
