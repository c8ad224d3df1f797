/*
 * Wraps the given ProductHistoryTab in a ProductHistoryRouteContext and sends it as a Route intent
 * to the fragment's view model.
 */
package com.ralmedor.main.history.product

class ProductHistoryFragmentPortfolioRouteLifecycle2(
    private val fragment: ProductHistoryFragment
) : (ProductHistoryTab) -> Unit {
    override fun invoke(targetTab: ProductHistoryTab) {
        val model = fragment.viewModel
        val context = ProductHistoryRouteContext(targetTab = targetTab)
        model.sendIntent(ProductHistoryIntent.Route(context))
    }
}
