/*
 * Replaces the reference attachments with a given list and leaves the input text unchanged;
 * confirm is enabled when the current text or the new list is non-empty.
 */
package com.bytedance.pippit.inputbox.widget

internal class RemoveReplicateAttachmentReducer(
    private val attachments: List<Attachment>
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            referenceAttachments = attachments,
            isConfirmEnabled = state.inputText.text.isNotEmpty() || attachments.isNotEmpty()
        )
    }
}
