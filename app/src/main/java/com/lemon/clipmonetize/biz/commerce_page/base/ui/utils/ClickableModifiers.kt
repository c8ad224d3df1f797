package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.mimenix.compose.clickableNoIndication

/**
 * Clickable without the press ripple.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickableNoIndication(onClick = onClick)

/**
 * Clickable that ignores a click coming within intervalMs of the last one it passed on.
 */
fun Modifier.debounceClickable(intervalMs: Long = 500L, onClick: () -> Unit): Modifier = composed {
    val lastClickAt = remember { mutableLongStateOf(0L) }
    clickable {
        val now = System.currentTimeMillis()
        if (now - lastClickAt.longValue >= intervalMs) {
            lastClickAt.longValue = now
            onClick()
        }
    }
}

/**
 * Clickable without the press ripple that also drops repeated clicks, for custom-drawn buttons.
 */
fun Modifier.customClickable(intervalMs: Long = 500L, onClick: () -> Unit): Modifier = composed {
    val lastClickAt = remember { mutableLongStateOf(0L) }
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        val now = System.currentTimeMillis()
        if (now - lastClickAt.longValue >= intervalMs) {
            lastClickAt.longValue = now
            onClick()
        }
    }
}
