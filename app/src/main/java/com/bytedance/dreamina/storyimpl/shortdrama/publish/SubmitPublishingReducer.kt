/*
 * Moves submitState to SUBMITTING and keeps the other fields; the reset reducers in this package
 * later bring it back to IDLE.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishSubmitState

object SubmitPublishingReducer : (DramaPublishUiState) -> DramaPublishUiState {
    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        return state.copy(submitState = PublishSubmitState.SUBMITTING)
    }
}
