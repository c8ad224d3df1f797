package com.ralmedor.edit.ability.materials.promptinput.inputbox

import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Puts the caret in the prompt's text field and shows the keyboard.
 */
internal fun requestInputFocus(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    editText: AppCompatEditText,
) {
    focusRequester.requestFocus()
    editText.requestFocus()
    keyboardController?.show()
}
