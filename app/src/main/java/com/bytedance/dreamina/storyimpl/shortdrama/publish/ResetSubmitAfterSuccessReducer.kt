/*
 * Returns a state copy with submitState at IDLE and other fields unchanged, the same result as the
 * failure and payload reset reducers produce.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishSubmitState

object ResetSubmitAfterSuccessReducer : (DramaPublishUiState) -> DramaPublishUiState {
    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        return state.copy(submitState = PublishSubmitState.IDLE)
    }
}
