/*
 * Reducer that sets isPromptSugSnapshotMatched to the given flag and copies every other state
 * field unchanged.
 */
package com.bytedance.pippit.homepage.widget

internal class PresetSugSnapshotMatchedReducer(
    private val matched: Boolean
) : (HomeUiState) -> HomeUiState {
    override fun invoke(state: HomeUiState): HomeUiState {
        return state.copy(isPromptSugSnapshotMatched = matched)
    }
}
