/*
 * Wraps Compose's clickable so that onClick runs only when at least interval ms have passed since
 * the last run. Each click that gets through is reported to UiDiagnosticObserver when an observer
 * is set.
 */
package com.bytedance.dreamina.ui.utils

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.util.UUID

// Clickable that drops clicks arriving less than [interval] ms after the last dispatched one.
@Composable
fun Modifier.throttledClickable(
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null,
    enabled: Boolean = true,
    interval: Long = 600L,
    onClick: () -> Unit
): Modifier {
    // Starts at 0, so against the wall clock the first click passes.
    val lastClickTimeState = remember { mutableLongStateOf(0L) }
    var lastClickTime by lastClickTimeState
    // Only generate an instance id when someone is observing diagnostics.
    val controlId = remember { if (UiDiagnosticObserver.observer != null) UUID.randomUUID().toString() else "" }
    // This is keyed on onClick, so a new lambda rebuilds the handler. The last click time survives
    // because it is remembered on its own.
    val throttledClick = remember(lastClickTimeState, interval, controlId, onClick) {
        {
            val now = System.currentTimeMillis()
            // With interval 600 and the last click at 1000, a click at 1500 is dropped and a click
            // at 1600 runs.
            if (now - lastClickTime >= interval) {
                UiDiagnosticObserver.observer?.invoke(
                    "interaction_action",
                    mapOf(
                        "source" to "compose_throttled_clickable",
                        "action" to "click",
                        "control_instance_id" to controlId,
                        "observation" to "action_dispatched"
                    )
                )
                onClick()
                // The time is stamped only after onClick returns.
                lastClickTime = now
            }
        }
    }
    return clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClick = throttledClick
    )
}
