/*
 * Handles tap callbacks by clearing focus and hiding the soft keyboard, using the focus manager
 * and nullable keyboard controller given when it was built.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusOnTap(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : (Offset) -> Unit {
    /**
     * The tap position is ignored, so a tap anywhere has the same effect.
     */
    override fun invoke(item: Offset) {
        clearFocusAndHideKeyboard(focusManager = focusManager, keyboardController = keyboardController)
    }
}
