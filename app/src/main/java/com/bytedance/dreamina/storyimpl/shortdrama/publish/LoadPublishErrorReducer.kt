package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishLoadState

object LoadPublishErrorReducer : (DramaPublishUiState) -> DramaPublishUiState {
    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        // Only loadState changes to ERROR; episodes, submitState and all other fields carry over.
        return state.copy(
            loadState = PublishLoadState.ERROR
        )
    }
}
