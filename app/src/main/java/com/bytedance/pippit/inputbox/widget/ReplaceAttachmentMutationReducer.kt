/*
 * Wraps a ReplaceAttachment content mutation as a state reducer, so reduce applies the replacement
 * to whatever state exists when the reducer runs.
 */
package com.bytedance.pippit.inputbox.widget

internal class ReplaceAttachmentMutationReducer(
    private val targetId: String,
    private val replacement: Attachment
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return reduce(
            state = state,
            mutation = InputBoxContentMutation.ReplaceAttachment(
                targetId = targetId,
                replacement = replacement
            )
        )
    }
}
