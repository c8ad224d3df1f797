/*
 * A state reducer that records a replicate parse result together with the link it was parsed from.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult

class ApplyReplicateResultReducer(
    private val result: ReplicateParseResult,
    private val link: String?
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            replicateParseResult = result,
            lastReplicateLink = link.orEmpty()
        )
    }
}
