/*
 * Puts a newly fetched page of feeds at the front of the remix list, stores the new page info and
 * marks load-more successful. The new state goes through viewModel.emitState, and whatever that
 * returns becomes the reducer's result.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.InspirationsPageInfo
import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal class AppendFeedsReducer(
    private val feeds: List<StoryFeed>,
    private val viewModel: StoryHorizontalViewModel,
    private val pageInfo: InspirationsPageInfo
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(
        state: StoryHorizontalState
    ): StoryHorizontalState {
        // The new feeds go before the existing ones, and the existing list is read from the view
        // model's current state, not from the state argument.
        val nextList = feeds + viewModel.currentState().remixDataList
        // currentPosition is shifted by feeds.size so the same item stays selected: at position 2
        // with 3 feeds prepended, it moves to 5.
        return viewModel.emitState(
            state.copy(
                remixDataList = nextList,
                currentPosition = state.currentPosition + feeds.size,
                loadMoreState = LoadingState.Success,
                inspirationsPageInfo = pageInfo,
            )
        )
    }
}
