/*
 * Immutable snapshot of the credits center screen: the summary, the history list for the selected
 * filter with its paging flags and cursor, VIP and invite entrance settings, and a cache of
 * history keyed by filter type.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryFilterType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryRecordItem
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditsSummary

/**
 * Defaults describe a screen before any load: no summary, empty history, the ALL filter and
 * hasMoreData set to true.
 */
data class CreditsCenterState(
    val isLoading: Boolean = false,
    val creditsSummary: CreditsSummary? = null,
    val creditHistory: List<CreditHistoryRecordItem> = emptyList(),
    val currentFilter: CreditHistoryFilterType = CreditHistoryFilterType.ALL,
    val isLoadingMore: Boolean = false,
    val hasMoreData: Boolean = true,
    val cursor: String = "",
    val errorMessage: String? = null,
    val isVip: Boolean = false,
    val showVipPageEntrance: Boolean = true,
    val ugInviteEntranceSchema: String? = null,
    val cachedHistoryData: Map<CreditHistoryFilterType, CachedHistoryData> = emptyMap()
) : MviUiState
