package com.bytedance.pippit.inputbox.widget

/** What the submit button shows: ready, sending, a run generating, or generating with send allowed. */
enum class InputBoxSubmitButtonState {
    IDLE,
    SENDING,
    GENERATING,
    GENERATING_SEND,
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
