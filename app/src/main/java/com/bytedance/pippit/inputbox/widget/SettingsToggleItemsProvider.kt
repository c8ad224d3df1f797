/*
 * Supplier that reads the settings toggle items from the view model's config on each call.
 */
package com.bytedance.pippit.inputbox.widget

private class SettingsToggleItemsProvider(
    private val model: InputBoxViewModel,
) : () -> List<InputBoxSettingsToggleItem> {
    override fun invoke(): List<InputBoxSettingsToggleItem> = model.config.settingsToggleItems
}
