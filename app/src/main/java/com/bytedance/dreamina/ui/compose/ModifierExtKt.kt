/*
 * Wraps clickable so that a click is handled only if at least throttleTime ms have passed since
 * the last handled click. The time of that click is kept in remembered state that survives
 * recomposition.
 */
package com.bytedance.dreamina.ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Clickable that ignores clicks arriving within [throttleTime] ms of the last handled click.
 */
@Composable
fun Modifier.throttledClickable(
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null,
    enabled: Boolean = true,
    throttleTime: Long = 600L,
    key: String? = null,
    onClick: () -> Unit
): Modifier {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // The callback is rebuilt when throttleTime, key or onClick change, but the last click time
    // carries over.
    val throttledOnClick = remember(lastClickTime, throttleTime, key, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            // -1 marks that no click has been handled yet
            val elapsed = if (lastClickTime.longValue == 0L) -1L else currentTime - lastClickTime.longValue
            // For example, with a 600 ms throttle and a last handled click at 1000, a click at
            // 1500 (500 elapsed) is dropped, while one at 1600 runs.
            if (elapsed == -1L || elapsed >= throttleTime) {
                onClick()
                // Only handled clicks update the time, so dropped clicks don't extend the wait.
                lastClickTime.longValue = currentTime
            }
        }
    }
    return clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClick = throttledOnClick
    )
}
