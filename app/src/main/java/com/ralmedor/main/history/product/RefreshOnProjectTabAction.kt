/*
 * Refreshes only while the project tab is selected: the shared counter goes up by one (3 becomes
 * 4), then a Refresh intent is sent.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.MutableState

internal class RefreshOnProjectTabAction(
    private val fragment: ProductHistoryFragment,
    private val state: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        // On any other tab, the call does nothing.
        if (fragment.viewModel.currentState().selectedTab == AssetHistoryTab.PROJECT) {
            // Bump the refresh counter
            state.value = state.value + 1L
            fragment.viewModel.sendIntent(ProductHistoryIntent.Refresh)
        }
    }
}
