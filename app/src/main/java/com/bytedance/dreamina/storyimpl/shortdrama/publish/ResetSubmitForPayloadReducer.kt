/*
 * Clears submitState to IDLE through copy, keeping episodes and loadState; the code is the same as
 * the two other Reset*Submit reducers in this package.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishSubmitState

object ResetSubmitForPayloadReducer : (DramaPublishUiState) -> DramaPublishUiState {
    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        return state.copy(submitState = PublishSubmitState.IDLE)
    }
}
