/*
 * While composed, sets the fragment's pendingAction to a refresh action, and clears it again on
 * disposal.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun PendingActionEffect(
    fragment: ProductHistoryFragment,
    refreshProjectsRequest: MutableState<Long>
) {
    // Keyed on the fragment alone, so passing a different refresh state object later does not
    // rebind the action.
    DisposableEffect(fragment) {
        fragment.pendingAction = RefreshOnProjectTabAction(fragment, refreshProjectsRequest)
        PendingActionDisposer(fragment)
    }
}
