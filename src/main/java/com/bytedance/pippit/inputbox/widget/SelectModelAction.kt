/*
 * Selects a model option through the view model, then clears the red dot.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState

import com.bytedance.pippit.inputbox.model.ModelOption

private class SelectModelAction(
    private val model: InputBoxViewModel,
    private val redDotState: MutableState<Boolean>
) : (ModelOption) -> Unit {
    override fun invoke(option: ModelOption) {
        // The intent always sets updateGlobalSetting to true, so this action never asks for a
        // selection that skips the global setting.
        model.handleIntent(
            InputBoxIntent.SelectModel(
                option = option,
                updateGlobalSetting = true
            )
        )
        redDotState.value = false
    }
}
