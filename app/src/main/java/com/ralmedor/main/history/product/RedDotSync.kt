package com.ralmedor.main.history.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun RedDotSync(
    fragment: ProductHistoryFragment,
    state: State<ProductHistoryState>
) {
    // Keyed on the State object, not its value, so later red-dot changes don't rerun this.
    LaunchedEffect(fragment, state) {
        fragment.updateRedDot(state.value.redDotState)
    }
}
