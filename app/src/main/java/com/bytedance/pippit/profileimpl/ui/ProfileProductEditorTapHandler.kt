/*
 * Tap callback that clears the current focus and then hides the software keyboard; the keyboard
 * step is skipped when no controller is given, and the tapped offset is ignored.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

private class ProfileProductEditorTapHandler(
    private val focusManager: FocusManager,
    private val controller: SoftwareKeyboardController?,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
        controller?.hide()
    }
}
