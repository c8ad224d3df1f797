/*
 * Reducer object that returns a copy of the publish UI state with the load state set to LOADING
 * and all other fields left as they were.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishLoadState

data object LoadPublishInfoLoadingUpdate : (DramaPublishUiState) -> DramaPublishUiState {

    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        return state.copy(loadState = PublishLoadState.LOADING)
    }
}
