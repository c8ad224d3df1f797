/*
 * Suspends while collecting the view model's input-box state flow, applying each emitted state
 * through collectInputBoxState.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ShortDramaCreationEditFragment.observeInputBoxUiState() {
    viewModel.inputBoxUiStateFlow.collectLatest { state ->
        collectInputBoxState(state)
    }
}
