/*
 * Adds a refreshed batch of feeds to the remix list, records the returned page info and marks the
 * refresh successful, then emits the result through the view model.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.InspirationsPageInfo
import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal class RefreshSuccessReducer(
    private val viewModel: StoryHorizontalViewModel,
    private val feeds: List<StoryFeed>,
    private val pageInfo: InspirationsPageInfo
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(
        state: StoryHorizontalState
    ): StoryHorizontalState {
        // The feeds go after the list taken from the view model's current state, so existing items
        // are kept rather than replaced, and currentPosition stays the same.
        val nextList = viewModel.currentState().remixDataList + feeds
        return viewModel.emitState(
            state.copy(
                remixDataList = nextList,
                refreshState = LoadingState.Success,
                inspirationsPageInfo = pageInfo,
            )
        )
    }
}
