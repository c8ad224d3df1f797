/*
 * Closes any open "panel_generation_mode" panel first, then flips the visibility state, or forces
 * it false when at most one generation mode is visible.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import com.bytedance.pippit.inputbox.panel.IPanelContainer

internal fun toggleGenerationModePanel(
    visibleState: MutableState<Boolean>,
    viewModel: InputBoxViewModel,
    panelContainer: IPanelContainer?,
) {
    panelContainer?.close("panel_generation_mode")
    val state = viewModel.currentState
    if (state.visibleGenerationModes.size <= 1) {
        visibleState.value = false
        return
    }
    visibleState.value = !visibleState.value
}
