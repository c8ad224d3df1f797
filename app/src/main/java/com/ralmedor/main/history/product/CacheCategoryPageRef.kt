/*
 * Turns cacheCurrentCategoryPage on one view model into a no-argument function, and instances
 * holding the same view model compare equal.
 */
package com.ralmedor.main.history.product

internal data class CacheCategoryPageRef(
    private val receiver: ProductHistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.cacheCurrentCategoryPage()
    }
}
