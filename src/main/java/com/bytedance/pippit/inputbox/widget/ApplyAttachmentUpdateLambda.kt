package com.bytedance.pippit.inputbox.widget

internal class ApplyAttachmentUpdateLambda(
    private val attachments: List<Attachment>
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            attachments = attachments,
            isSendEnabled = state.inputValue.text.isNotEmpty() || attachments.isNotEmpty()
        )
    }
}
