package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One subscription level the user holds and when it ends. */
@Serializable
data class VipLevelInfo(
    val level: Int = 0,
    @SerialName("end_time") val endTime: Long = 0L,
)
