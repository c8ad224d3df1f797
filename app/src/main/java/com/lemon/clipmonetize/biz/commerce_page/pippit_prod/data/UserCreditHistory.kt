/*
 * Describes a serializable credit-history response (cursor, more flag, records, total credit)
 * decoded from snake_case JSON keys.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults, so a missing has_more decodes as true; records keeps its property
 * name as key.
 */
@Serializable
data class UserCreditHistory(
    @SerialName("new_cursor")
    val newCursor: String = "",
    @SerialName("has_more")
    val hasMore: Boolean = true,
    val records: List<CreditHistoryRecordItem> = emptyList(),
    @SerialName("total_credit")
    val totalCredit: Int = 0,
)
