/*
 * A stateless reducer that drops the replicate parse result and resets the last replicate link to
 * an empty string.
 */
package com.bytedance.pippit.inputbox.widget

internal object CancelReplicateParsingUpdate : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            replicateParseResult = null, lastReplicateLink = ""
        )
    }

}
