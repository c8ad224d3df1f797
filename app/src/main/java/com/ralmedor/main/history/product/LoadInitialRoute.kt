/*
 * Asks the fragment's view model to load the given initial route.
 */
package com.ralmedor.main.history.product

internal fun loadInitialRoute(
    fragment: ProductHistoryFragment,
    initialRoute: ProductHistoryRouteContext
) {
    fragment.viewModel.sendIntent(ProductHistoryIntent.LoadInitial(initialRoute))
}
