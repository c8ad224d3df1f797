/*
 * A state reducer that returns a copy of the given DramaPublishUiState with seriesSummary replaced
 * by the captured summary.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class UpdateSeriesSummaryLambda internal constructor(
    private val summary: String,
) : Function1<DramaPublishUiState, DramaPublishUiState> {
    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        return state.copy(seriesSummary = summary)
    }
}
