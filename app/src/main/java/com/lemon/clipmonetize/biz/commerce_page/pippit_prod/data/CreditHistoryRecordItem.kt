/*
 * Holds one credit history record for kotlinx.serialization, mapping the JSON's snake_case keys
 * onto camelCase properties.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object lacking any key still decodes, with that field
 * set to zero, 0L or an empty string.
 */
@Serializable
data class CreditHistoryRecordItem(
    @SerialName("amount")
    val amount: Int = 0,
    @SerialName("create_time")
    val createTime: Long = 0L,
    @SerialName("title")
    val title: String = "",
    @SerialName("history_type")
    val historyType: Int = 0,
    @SerialName("history_id")
    val historyId: String = "",
    @SerialName("extra_content")
    val extraContent: String = "",
    @SerialName("feature_source_name")
    val featureSourceName: String = "",
)
