/*
 * Serializable holder for a decoded list of credit history sources.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.Serializable

/**
 * Absent sources decode as an empty list.
 */
@Serializable
data class CreditHistorySourceResponse(
    val sources: List<CreditHistorySourceItem> = emptyList(),
)
