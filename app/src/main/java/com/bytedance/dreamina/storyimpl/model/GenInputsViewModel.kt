/*
 * Reduces input-panel intents into new copies of GenUIState: a mode switch also keeps the mode it
 * replaces, while style, keyboard visibility and keyboard height each overwrite a single field.
 * Any other intent leaves the state untouched and is only logged.
 */
package com.bytedance.dreamina.storyimpl.model

import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseNoEventMviViewModel

class GenInputsViewModel : BaseNoEventMviViewModel<GenUIState, GenInputsIntent>() {

    companion object {}

    /**
     * Starts with no input mode, folded style and a hidden keyboard of height 0.
     */
    override fun createInitialState(): GenUIState {
        return GenUIState()
    }

    override fun handleIntent(uiIntent: GenInputsIntent) {
        if (uiIntent is GenInputsIntent.SetInputMode) {
            // The current mode becomes the previous one before switching
            setState { copy(preInputMode = inputMode, inputMode = uiIntent.mode) }
        } else if (uiIntent is GenInputsIntent.SetInputStyle) {
            setState { copy(inputStyle = uiIntent.style) }
        } else if (uiIntent is GenInputsIntent.UpdateKeyboardVisible) {
            setState { copy(keyboardVisible = uiIntent.visible) }
        } else if (uiIntent is GenInputsIntent.UpdateKeyboardHeight) {
            setState { copy(keyboardHeight = uiIntent.height) }
        } else {
            BLog.i("GenInputsViewModel", "handleIntent: " + uiIntent)
        }
    }
}
