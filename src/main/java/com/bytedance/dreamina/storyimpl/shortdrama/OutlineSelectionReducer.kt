/*
 * Builds the reducer used when an outline is picked. It copies the incoming state into outline
 * mode and takes the outline's id and title. It clears the topic and story text, and it fills both
 * title fields from the view model's resolveOutlineTitle.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCreationMode
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import kotlin.jvm.functions.Function1

internal class OutlineSelectionReducer(
    private val outline: ShortDramaStoryOutline,
    private val viewModel: ShortDramaCreationViewModel,
) : Function1<ShortDramaUiState, ShortDramaUiState> {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        // For example, a defaultDuration of 90 sets 90 seconds, while 0 leaves a current selection
        // of 60 at 60.
        return state.copy(
            modeSelection = DramaCreationMode.OUTLINE,
            selectedOutlineId = outline.id,
            webTitle = outline.title,
            topicValue = "",
            storyValue = "",
            selectedRuleCardTitle = viewModel.resolveOutlineTitle(outline),
            outlineSelectionTitle = viewModel.resolveOutlineTitle(outline),
            // A non-positive outline duration keeps the current selection
            selectedTotalSeconds = outline.defaultDuration
                .takeIf { it > 0 }
                ?: state.selectedTotalSeconds,
        )
    }
}
