/*
 * Reducer object that takes a publish UI state and returns a copy with only the load state changed
 * to ERROR, keeping every other field as it was.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishLoadState

data object ApplyPrefillErrorUpdate : (DramaPublishUiState) -> DramaPublishUiState {

    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        return state.copy(loadState = PublishLoadState.ERROR)
    }
}
