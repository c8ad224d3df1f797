/*
 * Reducer that ignores the incoming state and returns a prebuilt state whole.
 */
package com.bytedance.pippit.inputbox.widget

internal class ReplaceAttachmentReducer(
    private val newState: InputBoxUiState
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState = newState
}
