/*
 * Swaps in a new attachment list and recomputes confirm, which is enabled when either text or
 * attachments exist.
 */
package com.bytedance.pippit.inputbox.widget

internal class ApplyAttachmentUpdateLambda(
    private val attachments: List<Attachment>
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // For example, empty text with one attachment enables confirm, and empty text with no
        // attachments disables it.
        return state.copy(
            referenceAttachments = attachments,
            isConfirmEnabled = state.inputText.text.isNotEmpty() || attachments.isNotEmpty()
        )
    }
}
