package com.ralmedor.main.spi

import com.bytedance.dreamina.mainapi.model.MainPortfolioTab

/**
 * Always uses the "portfolio" tab key; the tab's value becomes the route data.
 */
fun MainPortfolioTab.toPortfolioRoute(): MainPortfolioRoute {
    return MainPortfolioRoute("portfolio", value)
}
