/*
 * Applies a route context in one state step: it selects the given tab, queues the context's
 * targetId as the pending scroll target and stores the context itself.
 */
package com.ralmedor.main.history.product

internal class RouteContextStateUpdate(
    private val context: ProductHistoryRouteContext,
    private val tab: AssetHistoryTab,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(
            selectedTab = tab,
            pendingScrollGenerateId = context.targetId,
            routeContext = context,
        )
    }
}
