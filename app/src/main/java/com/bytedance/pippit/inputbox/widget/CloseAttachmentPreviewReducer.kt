/*
 * Passes the current input box state to reduce with the ClosePreview mutation.
 */
package com.bytedance.pippit.inputbox.widget

private object CloseAttachmentPreviewReducer :
    (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(current: InputBoxUiState): InputBoxUiState =
        reduce(current, InputBoxContentMutation.ClosePreview)
}
