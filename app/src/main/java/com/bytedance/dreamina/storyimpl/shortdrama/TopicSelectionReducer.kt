/*
 * Reducer that ignores the incoming state and always returns the state given at construction, so
 * every field is replaced at once.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import kotlin.jvm.functions.Function1

internal class TopicSelectionReducer(
    private val selected: ShortDramaUiState,
) : Function1<ShortDramaUiState, ShortDramaUiState> {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return selected
    }
}
