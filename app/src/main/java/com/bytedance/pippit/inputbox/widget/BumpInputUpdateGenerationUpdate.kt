/*
 * A state reducer that copies the UI state with only its input update generation replaced by the
 * stored value.
 */
package com.bytedance.pippit.inputbox.widget

internal class BumpInputUpdateGenerationUpdate(
    private val generation: Int,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            inputUpdateGeneration = generation
        )
    }

}
