package com.ralmedor.main.portfolio

import com.bytedance.dreamina.mainapi.model.MainPortfolioTab

/**
 * Holds the [MainPortfolioTab] requested when the portfolio tab is opened until it is taken once.
 */
internal class PortfolioSubTabHandoff {

    private var pendingTab: MainPortfolioTab? = null

    /**
     * Returns the stashed tab and clears it, so a second call returns null until another stash.
     */
    fun takePendingTab(): MainPortfolioTab? {
        val tab = pendingTab
        pendingTab = null
        return tab
    }

    /**
     * An open that is not selected keeps any earlier pending tab; a selected open without a sub
     * tab clears it.
     */
    fun stashTab(isSelected: Boolean, hasSubTab: Boolean, subTab: String?) {
        if (isSelected) {
            pendingTab = subTab.takeIf { hasSubTab }?.let { MainPortfolioTab.fromSubTabName(it) }
        }
    }
}
