/*
 * Tracks whether a cancel-queue entry for a history action is exposed on the "asset_history"
 * surface, following the host lifecycle. A DisposableEffect keyed on the action key and lifecycle
 * creates a GenerationCancelExposure, sends the current state once, and sends it again on every
 * lifecycle event.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.bytedance.dreamina.report.pippit.GenerationCancelExposure

@Composable
internal fun ProductHistoryCancelExposure(action: ProductHistoryAction?) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(action?.buildActionKey(), lifecycle) {
        val exposure = GenerationCancelExposure(surface = "asset_history")
        // Actions other than CANCEL_QUEUE yield a null key, so show only ever receives null for
        // them.
        val actionKey = action?.takeIf { it.actionType == ProductHistoryActionType.CANCEL_QUEUE }?.buildActionKey()
        val observer = LifecycleEventObserver { _, _ ->
            exposure.updateExposure(actionKey = actionKey, lifecycle = lifecycle)
        }
        lifecycle.addObserver(observer)
        exposure.updateExposure(actionKey = actionKey, lifecycle = lifecycle)
        onDispose {
            lifecycle.removeObserver(observer)
            // Runs whenever the key or lifecycle changes, so the old exposure is hidden before the
            // new effect starts.
            exposure.hide()
        }
    }
}

// Only exposes the cancel entry while the host lifecycle is resumed.
private fun GenerationCancelExposure.updateExposure(actionKey: String?, lifecycle: Lifecycle) {
    // For example, after ON_PAUSE the state is STARTED, which is below RESUMED, so show receives
    // null.
    show(actionKey.takeIf { lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) })
}
