package com.bytedance.pippit.inputbox.widget

internal class RemoveReplicateAttachmentReducer(
    private val attachments: List<Attachment>
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // Keeps the text and recomputes canSend against the new attachment list.
        return state.copy(
            attachments = attachments,
            canSend = state.content.text.isNotEmpty() || attachments.isNotEmpty()
        )
    }
}
