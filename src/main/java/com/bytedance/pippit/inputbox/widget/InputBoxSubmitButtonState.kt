package com.bytedance.pippit.inputbox.widget

/**
 * Only the plain generating state disables the button, and the flag lifts even that.
 */
internal fun InputBoxUiState.isButtonEnabled(button: InputBoxSubmitButtonState): Boolean {
    return button != InputBoxSubmitButtonState.GENERATING || canSendWhileGenerating
}

internal fun resolveButtonState(
    isSending: Boolean,
    isGenerating: Boolean,
    canSendWhileGenerating: Boolean
): InputBoxSubmitButtonState {
    // Order matters: sending outranks generating, and the send-capable generating state must be
    // checked first.
    return when {
        isSending -> InputBoxSubmitButtonState.SENDING
        isGenerating && canSendWhileGenerating -> InputBoxSubmitButtonState.GENERATING_SEND
        isGenerating -> InputBoxSubmitButtonState.GENERATING
        else -> InputBoxSubmitButtonState.IDLE
    }
}
