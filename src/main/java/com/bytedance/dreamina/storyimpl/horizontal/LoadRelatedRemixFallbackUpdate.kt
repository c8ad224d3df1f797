/*
 * Applies the fallback result of a related remix load: both loads are marked successful, the given
 * page info is stored and the drama page state is cleared, then the state goes through the view
 * model's resolveState with no fork candidates.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.InspirationsPageInfo
import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal class LoadRelatedRemixFallbackUpdate(
    private val feeds: List<StoryFeed>,
    private val model: StoryHorizontalViewModel,
    private val pageInfo: InspirationsPageInfo
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        // Keep the current remix list when no new feeds arrived
        val nextRemixList = feeds.ifEmpty { model.currentState().remixDataList }
        return model.resolveState(
            state.copy(
                remixDataList = nextRemixList,
                relatedLoadingState = LoadingState.Success,
                feedLoadingState = LoadingState.Success,
                inspirationsPageInfo = pageInfo,
                dramaPageState = null
            ),
            forkCandidateFeeds = emptyList()
        )
    }
}
