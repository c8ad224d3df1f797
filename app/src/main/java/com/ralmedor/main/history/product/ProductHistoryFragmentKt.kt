/*
 * Converts a portfolio tab to its product history tab; only CHARACTER maps, and any other tab
 * throws.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.mainapi.model.MainPortfolioTab

public fun MainPortfolioTab.toProductHistoryTab(): ProductHistoryTab = when (this) {
    MainPortfolioTab.CHARACTER -> ProductHistoryTab.CHARACTER
    else -> throw NoWhenBranchMatchedException()
}
