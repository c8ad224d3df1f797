/*
 * Reducer that marks the publish page as ready and already published. It takes the first-publish
 * flag from the state's own init parameters, not from any argument passed in.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishLoadState

data object EnterAlreadyPublishedPageUpdate : (DramaPublishUiState) -> DramaPublishUiState {

    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        return state.copy(
            loadState = PublishLoadState.READY,
            isAlreadyPublished = true,
            isFirstPublish = state.initParams.isFirstPublish,
        )
    }
}
