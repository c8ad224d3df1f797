/*
 * Forwards every intent to the fragment's view model, first tapping notificationOpener when a
 * SelectTab picks any tab other than PROJECT.
 */
package com.ralmedor.main.history.product

class ProductHistoryFragmentOnCreateView6(
    private val fragment: ProductHistoryFragment
) : (ProductHistoryIntent) -> Unit {

    override fun invoke(intent: ProductHistoryIntent) {
        if (intent is ProductHistoryIntent.SelectTab && intent.tab != AssetHistoryTab.PROJECT) {
            fragment.notificationOpener.tap()
        }
        fragment.viewModel.intent(intent)
    }
}
