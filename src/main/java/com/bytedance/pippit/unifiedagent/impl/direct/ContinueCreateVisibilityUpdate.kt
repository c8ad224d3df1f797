/*
 * State transform that sets continueCreateVisible to the given flag and copies every other field
 * unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

internal class ContinueCreateVisibilityUpdate(
    private val visible: Boolean
) : (DirectGenerationUiState) -> DirectGenerationUiState {
    override fun invoke(it: DirectGenerationUiState): DirectGenerationUiState {
        return it.copy(continueCreateVisible = visible)
    }
}
