/*
 * Callback that forwards a settings toggle key and its new state to the view model's update
 * method.
 */
package com.bytedance.pippit.inputbox.widget

private class SettingsToggleUpdater(
    private val model: InputBoxViewModel,
) : (String, InputBoxSettingsToggleUiState) -> Unit {
    override fun invoke(key: String, state: InputBoxSettingsToggleUiState) {
        model.updateSettingsToggleState(key, state)
    }
}
