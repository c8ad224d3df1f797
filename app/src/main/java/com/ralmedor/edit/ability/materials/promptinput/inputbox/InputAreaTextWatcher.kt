/*
 * Sends edits made in an Android EditText back to Compose: after each change it builds a
 * TextFieldValue from the view's text and selection and passes it to the latest callback held in
 * state.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.util.concurrent.atomic.AtomicBoolean

internal class InputAreaTextWatcher(
    private val ignoreChanges: AtomicBoolean,
    private val editText: AppCompatEditText,
    private val textFieldState: androidx.compose.runtime.State<TextFieldValue>,
    private val onValueChangeState: androidx.compose.runtime.State<(TextFieldValue) -> Unit>,
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // While ignoreChanges is set, edits are dropped, so text written under that flag does not
        // echo back.
        if (ignoreChanges.get()) return
        val text = s?.toString().orEmpty()
        // Only report when text or selection differs from the current state
        if (text != textFieldState.value.text || 
            editText.selectionStart != textFieldState.value.selection.start ||
            editText.selectionEnd != textFieldState.value.selection.end) {
            // For example, unchanged text with the cursor moved from 1 to 2 is still reported.
            onValueChangeState.value.invoke(TextFieldValue(text, TextRange(editText.selectionStart, editText.selectionEnd)))
        }
    }
}
