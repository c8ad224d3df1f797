/*
 * Reads mainTab from the captured PortfolioTab on every call, so callers get its current, possibly
 * null, value.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.mainapi.model.MainPortfolioTab
import com.ralmedor.main.portfolio.PortfolioTab

// Bound reference to PortfolioTab::mainTab.
class ProductHistoryFragmentPortfolioRouteLifecycle1(
    private val portfolioTab: PortfolioTab
) : () -> MainPortfolioTab? {
    override fun invoke(): MainPortfolioTab? = portfolioTab.mainTab
}
