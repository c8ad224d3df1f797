/*
 * Sends the product history screen to a waiting portfolio sub-tab and converts that tab to and
 * from string route arguments.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.mainapi.model.MainPortfolioTab

internal class ProductHistoryPortfolioRouteLifecycle(
    private val consumePendingSubTab: () -> MainPortfolioTab?,
    private val routeTo: (ProductHistoryTab) -> Unit,
) {
    /**
     * Both public entry points run the same logic, and each call asks the supplier for a pending
     * tab again.
     */
    fun routeIfPending(): Boolean {
        return routePendingSubTab()
    }

    fun routePendingOnResume(): Boolean {
        return routePendingSubTab()
    }

    private fun routePendingSubTab(): Boolean {
        // Returns false without routing when nothing is pending or the tab has no product history
        // match.
        val target = consumePendingSubTab()?.toProductHistoryTab() ?: return false
        routeTo(target)
        return true
    }
    companion object {
        /**
         * A null target gives an empty map, and any other target gives a single "target_tab"
         * entry.
         */
        fun toRouteArguments(target: MainPortfolioTab?): Map<String, String> {
            return target?.let { mapOf("target_tab" to it.value) }.orEmpty()
        }

        fun parseRouteContext(arguments: Map<String, String>): ProductHistoryRouteContext {
            // An empty map yields the default context and never reaches the query parser.
            return if (arguments.isEmpty()) {
                ProductHistoryRouteContext()
            } else {
                ProductHistoryRouteContext.fromQuery(arguments)
            }
        }
    }
}
