/*
 * Switches input mode to None and resends COLLAPSED once the IME height has been shrinking
 * steadily. This only happens while the box is COLLAPSED, no panel shows and no IME is reported
 * visible. One effect records when keyboard mode was entered. The other runs again on each IME
 * height or visibility change and keeps rise time and shrink count in remembered state.
 */
package com.bytedance.pippit.inputbox.widget

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.panel.PanelState

@Composable
internal fun InputBoxImeDismissCollapseEffect(
    viewModel: InputBoxViewModel,
    config: InputBoxConfig,
    panelState: PanelState,
    isInputMethodVisible: Boolean,
) {
    val imeHeight by viewModel.keyboardManager.imeHeightState()
    val inputMode by viewModel.keyboardManager.getInputModeFlow().collectAsState()
    // Starts at 0, so the first nonzero height counts as a rise and resets the shrink count.
    var previousImeHeight by remember { mutableStateOf(0) }
    var lastImeRiseAt by remember { mutableStateOf(0L) }
    var lastKeyboardModeAt by remember { mutableStateOf(0L) }
    var consecutiveImeShrinkFrames by remember { mutableStateOf(0) }

    LaunchedEffect(inputMode) {
        if (inputMode == InputMode.KeyBoard) {
            lastKeyboardModeAt = SystemClock.uptimeMillis()
        }
    }

    LaunchedEffect(imeHeight, panelState.isShowing, isInputMethodVisible) {
        val previous = previousImeHeight
        val now = SystemClock.uptimeMillis()
        val shrinkDelta = previous - imeHeight
        if (imeHeight > previous) {
            lastImeRiseAt = now
            consecutiveImeShrinkFrames = 0
        } else if (shrinkDelta > 0) {
            consecutiveImeShrinkFrames += 1
        } else {
            consecutiveImeShrinkFrames = 0
        }
        // Updated before the early returns, so tracking continues while collapsing is blocked.
        previousImeHeight = imeHeight

        if (config.presentationMode != InputBoxPresentationMode.COLLAPSED || panelState.isShowing || isInputMethodVisible) {
            return@LaunchedEffect
        }
        if (inputMode != InputMode.KeyBoard || imeHeight <= 0 || shrinkDelta <= 0) {
            return@LaunchedEffect
        }
        // Shrinks of fewer than 8 units are ignored as jitter.
        if (shrinkDelta < 8) {
            return@LaunchedEffect
        }
        // Gives a 350 ms grace period after entering keyboard mode, while the IME is still
        // settling.
        if (now - lastKeyboardModeAt < 350L) {
            return@LaunchedEffect
        }
        // Collapse only once the IME has stopped rising for a while and has shrunk on consecutive updates.
        val settled = now - lastImeRiseAt >= 180L
        val shrinkingSteadily = consecutiveImeShrinkFrames >= 2
        // For example, a rise to 900 then 850 then 780, at least 180 ms after the rise: the count
        // reaches 2 and the delta is 70, so it collapses.
        if (settled && shrinkingSteadily) {
            viewModel.keyboardManager.setInputMode(InputMode.None)
            viewModel.sendIntent(InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.COLLAPSED))
        }
    }
}
