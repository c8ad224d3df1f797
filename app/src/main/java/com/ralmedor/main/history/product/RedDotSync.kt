package com.ralmedor.main.history.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun RedDotSync(
    fragment: ProductHistoryFragment,
    state: State<ProductHistoryState>
) {
    // Keyed on the red-dot value, so later red-dot changes rerun this.
    LaunchedEffect(fragment, state.value.redDotState) {
        fragment.updateRedDot(state.value.redDotState)
    }
}
