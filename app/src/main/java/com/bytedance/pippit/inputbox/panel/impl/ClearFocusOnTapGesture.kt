/*
 * Installs a tap detector on a pointer input scope so that each detected tap clears focus and
 * hides the keyboard.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Suspends inside detectTapGestures and keeps handling taps for as long as the calling pointer
 * input coroutine is active.
 */
internal suspend fun PointerInputScope.clearFocusOnTapGesture(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
) {
    // One ClearFocusOnTap is built per call and serves every tap in that gesture loop.
    detectTapGestures(
        onTap = ClearFocusOnTap(
            focusManager = focusManager,
            keyboardController = keyboardController,
        ),
    )
}
