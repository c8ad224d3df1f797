/*
 * Applies a resolution fixed at construction to whatever state it is given, leaving the change
 * itself to withResolution.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.audio.AudioParameterResolution

internal class HandleIntentResolutionUpdate(
    private val resolution: AudioParameterResolution
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.withResolution(resolution)
    }
}
