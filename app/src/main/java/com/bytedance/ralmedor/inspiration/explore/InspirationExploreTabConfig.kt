/*
 * Holds the explore tabs and chooses which tab id to open first.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.model.InspirationExploreTabItem

data class InspirationExploreTabConfig(
    val tabs: List<InspirationExploreTabItem>,
    val isFallback: Boolean
) {

    /**
     * An explicit id is used only if a tab has it. Otherwise the first landing tab wins, then the
     * second tab when there are two or more, then the first. An empty list gives null.
     */
    fun resolveTabId(explicitId: Int? = null): Int? {
        if (explicitId != null && tabs.any { it.id == explicitId }) {
            return explicitId
        }
        val landing = tabs.firstOrNull { it.isLandingTab == true }?.id
        if (landing != null) {
            return landing
        }
        if (tabs.size > 1) {
            return tabs[1].id
        }
        return tabs.firstOrNull()?.id
    }
}
