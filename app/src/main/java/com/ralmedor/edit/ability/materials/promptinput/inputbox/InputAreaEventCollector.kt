/*
 * Waits out ShowKeyBoardDelayed events from an input-box event flow, then requests input focus for
 * the wrapped edit text; all other events are ignored.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class InputAreaEventCollector(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val editText: AppCompatEditText,
) : FlowCollector<AnyInputBoxEvent> {

    override suspend fun emit(value: AnyInputBoxEvent) {
        if (value is AnyInputBoxEvent.ShowKeyBoardDelayed) {
            // delay suspends emit, so the next event is not handled until this wait and focus
            // request finish.
            delay(value.delayMs)
            requestInputFocus(
                focusRequester = focusRequester,
                keyboardController = keyboardController,
                editText = editText,
            )
        }
    }
}
