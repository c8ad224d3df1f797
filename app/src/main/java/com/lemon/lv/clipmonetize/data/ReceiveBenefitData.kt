package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * @Description 领取权益数据
 */
@Serializable
data class ReceiveBenefitData(
        @SerialName("package_id") val packageId: String = "",
        val success: Boolean = false
)
