/*
 * A state reducer that returns a copy of the given DramaPublishUiState with seriesTitle replaced
 * by the captured title.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class UpdateSeriesTitleLambda internal constructor(
    private val title: String,
) : Function1<DramaPublishUiState, DramaPublishUiState> {
    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        return state.copy(seriesTitle = title)
    }
}
