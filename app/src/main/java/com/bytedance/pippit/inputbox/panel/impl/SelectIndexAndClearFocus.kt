/*
 * Handles a click on an indexed item by clearing focus and hiding the keyboard, then storing the
 * item's index in shared state.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Each instance holds one fixed index, so every selectable item needs its own instance.
 */
internal class SelectIndexAndClearFocus(
    private val index: Int,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared before the selection is written.
        clearFocusAndHideKeyboard(focusManager = focusManager, keyboardController = keyboardController)
        setSelectedIndex(selectedIndex, index)
    }
}
