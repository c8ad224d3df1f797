/*
 * Serializable request body holding a batch of usage items and optional extra data.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so missing keys decode to an empty list and null.
 */
@Serializable
data class BatchReportUsageRequest(
    @SerialName("item_list") val itemList: List<BatchReportUsageItem> = emptyList(),
    val extra: CommercialBenefitExtra? = null,
)
