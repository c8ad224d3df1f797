/*
 * Clears the fragment's pendingAction when its effect is disposed, and leaves a null pendingAction
 * as it is.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.DisposableEffectResult

internal class PendingActionDisposer(
    private val fragment: ProductHistoryFragment
) : DisposableEffectResult {
    override fun dispose() {
        if (fragment.pendingAction != null) {
            fragment.pendingAction = null
        }
    }
}
