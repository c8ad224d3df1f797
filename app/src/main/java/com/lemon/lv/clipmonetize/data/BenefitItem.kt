/*
 * Holds one benefit entry decoded by kotlinx.serialization, mapping snake_case keys onto
 * properties.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults let decoding succeed when any key is absent from the input.
 */
@Serializable
data class BenefitItem(
    @SerialName("benefit_name") val benefitName: String = "", // 权益名称
    @SerialName("amount_type") val amountType: String = "",  // 额度类型
    val amount: Long = 0, // 额度总额
    @SerialName("duration_unit") val durationUnit: String = "", // 时长单位
)
