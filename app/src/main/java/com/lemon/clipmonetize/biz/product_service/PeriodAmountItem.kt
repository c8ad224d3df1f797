/*
 * Serializable record of one charge amount with its cycle length, cycle unit, optional period and
 * promotion type, read from snake_case keys.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PeriodAmountItem(
    val amount: Int = 0,
    val cycle: Int = 1,
    @SerialName("cycle_unit") val cycleUnit: String = "",
    val period: Int? = null,
    @SerialName("promote_type") val promoteType: String? = null
)
