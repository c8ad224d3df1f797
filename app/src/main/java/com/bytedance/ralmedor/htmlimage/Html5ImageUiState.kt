/*
 * Immutable MVI state: a producer image defaulting to an empty list and zero, plus saving flags
 * and a progress value.
 */
package com.bytedance.ralmedor.htmlimage

import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.mimenix.ui.mvi.MviUiState

data class Html5ImageUiState(
    val producerImage: ProducerImage = ProducerImage(emptyList(), 0),
    val isSaving: Boolean = false,
    val isInitialized: Boolean = false,
    val saveProgress: Int = 0,
) : MviUiState
