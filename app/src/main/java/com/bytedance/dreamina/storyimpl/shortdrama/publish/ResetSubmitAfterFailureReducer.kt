/*
 * Sets submitState back to IDLE and leaves every other field as it was; the body matches the
 * success and payload reset reducers, so only the type differs.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishSubmitState

object ResetSubmitAfterFailureReducer : (DramaPublishUiState) -> DramaPublishUiState {
    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        return state.copy(submitState = PublishSubmitState.IDLE)
    }
}
