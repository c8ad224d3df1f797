/*
 * State reducer that applies the stored presentation mode and clears the interaction snapshot,
 * keeping every other field of the incoming state through copy.
 */
package com.bytedance.pippit.inputbox.widget

private class RestoreInteractionSnapshotState(
    private val mode: InputBoxPresentationMode,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            presentationMode = mode,
            interactionSnapshot = null,
        )
    }
}
