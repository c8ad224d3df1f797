package com.bytedance.dreamina.storyimpl.model

import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode
import com.mimenix.ui.mvi.MviUiState

/**
 * Both modes start as None, so the first switch records None as previous.
 */
data class GenUIState(
    val preInputMode: InputMode = InputMode.None,
    val inputMode: InputMode = InputMode.None,
    val keyboardVisible: Boolean = false,
    val keyboardHeight: Int = 0,
    val inputStyle: InputStyle = InputStyle.Fold,
    /** Multi-select in the input box; the floating box shows its remix items only in it. */
    val isInMultiSelectMode: Boolean = false
) : MviUiState
