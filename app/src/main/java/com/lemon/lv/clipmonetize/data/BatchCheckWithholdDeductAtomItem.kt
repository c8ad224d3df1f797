package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One atom benefit of a withhold/deduct item, sent with the same keys as the item itself. */
@Serializable
data class BatchCheckWithholdDeductAtomItem(
    @SerialName("resource_type")
    val resourceType: String = "",
    @SerialName("resource_id")
    val resourceId: String = "",
    @SerialName("benefit_type")
    val benefitType: String = "",
    @SerialName("amount")
    val amount: Float? = null,
    @SerialName("high_precision_amount")
    val amountWithPrecision: Float? = null,
)
