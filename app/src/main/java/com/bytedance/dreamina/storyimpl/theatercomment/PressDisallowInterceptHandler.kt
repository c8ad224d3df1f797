/*
 * Handles one press inside a pointer-input scope. It starts at the first down. If enabled and the
 * flag reads true, it reports true and asks the parent view not to intercept touches, then waits
 * for every pointer to lift before undoing both.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import android.view.View
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal class PressDisallowInterceptHandler(
    private val enabled: Boolean,
    private val onDisallowChanged: (Boolean) -> Unit,
    private val view: View,
    private val flag: MutableState<Boolean>,
) {
    suspend fun AwaitPointerEventScope.awaitPressAndDisallow() {
        // Accepting an already consumed down lets this run alongside other gesture handlers.
        awaitFirstDown(requireUnconsumed = false)
        // Decided once per press, so a flag change mid-gesture does not affect it.
        val disallow = enabled && readFlag(flag)
        try {
            if (disallow) {
                onDisallowChanged(true)
                view.parent?.requestDisallowInterceptTouchEvent(true)
            }
            // Keep the parent from intercepting until every pointer is released.
            while (true) {
                if (awaitPointerEvent().changes.none { it.pressed }) break
            }
        } finally {
            // Runs even on cancellation, and undoes only what was requested.
            if (disallow) {
                view.parent?.requestDisallowInterceptTouchEvent(false)
                onDisallowChanged(false)
            }
        }
    }
}
