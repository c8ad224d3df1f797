/*
 * Holds one credit-history source entry decoded with kotlinx.serialization, mapping snake_case
 * JSON keys onto camelCase properties.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so a payload missing any of these keys still decodes
 * instead of failing.
 */
@Serializable
data class CreditHistorySourceItem(
    @SerialName("history_id")
    val historyId: String = "",
    @SerialName("feature_source_key")
    val featureSourceKey: String = "",
    @SerialName("feature_source_name")
    val featureSourceName: String = "",
    @SerialName("feature_source_type")
    val featureSourceType: String = "",
    @SerialName("source_confidence")
    val sourceConfidence: String = "",
    @SerialName("missing_reason")
    val missingReason: String = ""
)
