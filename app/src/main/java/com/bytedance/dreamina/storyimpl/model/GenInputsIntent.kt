package com.bytedance.dreamina.storyimpl.model

import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the story input area asks of [GenInputsViewModel]: which input shows, how it is laid out,
 * and where the soft keyboard stands.
 */
sealed class GenInputsIntent : MviUiIntent {
    data class SetInputMode(val mode: InputMode) : GenInputsIntent()
    data class SetInputStyle(val style: InputStyle) : GenInputsIntent()
    data class UpdateKeyboardVisible(val visible: Boolean) : GenInputsIntent()
    data class UpdateKeyboardHeight(val height: Int) : GenInputsIntent()
}
