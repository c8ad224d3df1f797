/*
 * Holds a settings toggle's checked value plus its loading, availability and saving flags.
 */
package com.bytedance.pippit.inputbox.widget

data class InputBoxSettingsToggleUiState(
    val checked: Boolean = false,
    val isLoading: Boolean = false,
    val isAvailable: Boolean = true,
    val isSaving: Boolean = false,
)
