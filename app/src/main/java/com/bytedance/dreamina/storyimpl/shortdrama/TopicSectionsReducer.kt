/*
 * Reducer that applies a fixed list of topic sections to whatever state it receives, through
 * ShortDramaUiState.applySections; the list is captured at construction, so every call reuses it.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSection
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import kotlin.jvm.functions.Function1

internal class TopicSectionsReducer(
    private val sections: List<DramaTopicSection>,
) : Function1<ShortDramaUiState, ShortDramaUiState> {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return state.applySections(sections)
    }
}
