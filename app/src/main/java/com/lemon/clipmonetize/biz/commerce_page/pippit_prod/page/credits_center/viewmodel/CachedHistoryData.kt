package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryRecordItem

/**
 * The credit history already loaded for one filter tab: its records, and where the next page starts.
 */
data class CachedHistoryData(
    val records: List<CreditHistoryRecordItem>,
    val cursor: String,
    val hasMore: Boolean,
)
