/*
 * Handles a tap at any offset by clearing focus and hiding the soft keyboard; the tap position
 * itself is never read.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

class SettingsPanelContentOffsetClick(
    private val manager: FocusManager,
    private val controller: SoftwareKeyboardController?,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Not forced, unlike the row handlers.
        manager.clearFocus()
        controller?.hide()
    }
}
