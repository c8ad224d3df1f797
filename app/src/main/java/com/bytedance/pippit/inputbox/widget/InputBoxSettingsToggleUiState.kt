package com.bytedance.pippit.inputbox.widget

/**
 * Defaults describe an available, unchecked toggle that is neither loading nor saving.
 */
internal data class InputBoxSettingsToggleUiState(
    val checked: Boolean = false,
    val isLoading: Boolean = false,
    val isAvailable: Boolean = true,
    val isSaving: Boolean = false,
)
