/*
 * Holds the tone screen's immutable state: the current DigitalManItem, the reading text, whether a
 * preview is playing, and an optional tab, edit type and render task id.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.mimenix.ui.mvi.MviUiState

data class DigitalAudioToneState(
    val currentDigitalHuman: DigitalManItem? = null,
    val readingText: String = "",
    val isPreviewingReading: Boolean = false,
    val tabName: String? = null,
    val editType: String? = null,
    val renderTaskId: String? = null
) : MviUiState
