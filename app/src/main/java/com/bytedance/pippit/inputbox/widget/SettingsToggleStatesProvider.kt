/*
 * Supplier that returns the view model's current settings toggle states, keyed by string, on each
 * call.
 */
package com.bytedance.pippit.inputbox.widget

private class SettingsToggleStatesProvider(
    private val model: InputBoxViewModel,
) : () -> Map<String, InputBoxSettingsToggleUiState> {
    override fun invoke(): Map<String, InputBoxSettingsToggleUiState> = model.uiState.settingsToggleStates
}
