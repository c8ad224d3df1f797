/*
 * Forwards each view-model event, in order, to the fragment's handleEvent.
 */
package com.ralmedor.main.history.product

internal suspend fun collectEvents(fragment: ProductHistoryFragment) {
    fragment.viewModel.events.collect { event ->
        fragment.handleEvent(event)
    }
}
