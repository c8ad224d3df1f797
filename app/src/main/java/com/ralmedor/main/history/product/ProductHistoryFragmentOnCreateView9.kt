/*
 * Calls isSelectionLocked on albumSelectionHost; a null host skips the call.
 */
package com.ralmedor.main.history.product

class ProductHistoryFragmentOnCreateView9(private val fragment: ProductHistoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.albumSelectionHost?.isSelectionLocked()
    }
}
