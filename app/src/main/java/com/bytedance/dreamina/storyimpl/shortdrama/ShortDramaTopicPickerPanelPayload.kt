/*
 * Carries the picker panel's inputs: a UI state flow, its starting value, and a topic-id click
 * callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import kotlinx.coroutines.flow.Flow

data class ShortDramaTopicPickerPanelPayload(
    val stateFlow: Flow<ShortDramaUiState>,
    val initialState: ShortDramaUiState,
    val onTopicClick: (String) -> Unit
)
