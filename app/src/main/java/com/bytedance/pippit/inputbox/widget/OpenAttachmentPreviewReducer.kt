/*
 * A reducer that opens the preview for one attachment by passing an OpenPreview mutation to the
 * shared reduce function.
 */
package com.bytedance.pippit.inputbox.widget

class OpenAttachmentPreviewReducer(
    private val attachmentId: String
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return reduce(state, InputBoxContentMutation.OpenPreview(attachmentId))
    }
}
